/*
 * Supplies MostPopularViewModel instances, each built from a MostPopularDataSourceFactory. get
 * goes through provideInstance, which reads that factory from the held Provider when called;
 * create wraps a provider, and newMostPopularViewModel takes a factory the caller already holds.
 */
package com.welvitia.sinema.data.pagination.most_popular_series;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MostPopularViewModel_Factory implements Factory<MostPopularViewModel> {
  private final Provider<MostPopularDataSourceFactory> dataSourceFactoryProvider;

  public MostPopularViewModel_Factory(Provider<MostPopularDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public MostPopularViewModel get() {
    return provideInstance(dataSourceFactoryProvider);
  }

  public static MostPopularViewModel provideInstance(Provider<MostPopularDataSourceFactory> dataSourceFactoryProvider) {
    // A new view model per call; the provider's binding decides whether view models share one data
    // source factory.
    return new MostPopularViewModel(dataSourceFactoryProvider.get());
  }

  public static MostPopularViewModel_Factory create(Provider<MostPopularDataSourceFactory> dataSourceFactoryProvider) {
    return new MostPopularViewModel_Factory(dataSourceFactoryProvider);
  }

  public static MostPopularViewModel newMostPopularViewModel(MostPopularDataSourceFactory dataSourceFactory) {
    return new MostPopularViewModel(dataSourceFactory);
  }
}
