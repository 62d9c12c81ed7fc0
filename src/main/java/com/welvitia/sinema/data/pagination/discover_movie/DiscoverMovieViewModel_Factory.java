/*
 * Supplies DiscoverMovieViewModel instances for injection, each built around a
 * DiscoverMovieDataSourceFactory. get routes through provideInstance, which reads that factory
 * from the held Provider at call time; create wraps a provider, and newDiscoverMovieViewModel
 * takes a factory directly.
 */
package com.welvitia.sinema.data.pagination.discover_movie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverMovieViewModel_Factory implements Factory<DiscoverMovieViewModel> {
  private final Provider<DiscoverMovieDataSourceFactory> dataSourceFactoryProvider;

  public DiscoverMovieViewModel_Factory(Provider<DiscoverMovieDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public DiscoverMovieViewModel get() {
    return provideInstance(dataSourceFactoryProvider);
  }

  public static DiscoverMovieViewModel provideInstance(Provider<DiscoverMovieDataSourceFactory> dataSourceFactoryProvider) {
    // One new view model per call; the provider decides whether its data source factory is new or
    // shared.
    return new DiscoverMovieViewModel(dataSourceFactoryProvider.get());
  }

  public static DiscoverMovieViewModel_Factory create(Provider<DiscoverMovieDataSourceFactory> dataSourceFactoryProvider) {
    return new DiscoverMovieViewModel_Factory(dataSourceFactoryProvider);
  }

  public static DiscoverMovieViewModel newDiscoverMovieViewModel(DiscoverMovieDataSourceFactory dataSourceFactory) {
    return new DiscoverMovieViewModel(dataSourceFactory);
  }
}
