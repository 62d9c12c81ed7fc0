/*
 * Supplies DiscoverSeriesViewModel instances, each built from a DiscoverSeriesDatasourcefactory.
 * get goes through provideInstance, which reads that factory from the held Provider when called;
 * create wraps a provider, and newDiscoverSeriesViewModel takes a factory the caller already has.
 */
package com.welvitia.sinema.data.pagination.discover_series;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverSeriesViewModel_Factory implements Factory<DiscoverSeriesViewModel> {
  private final Provider<DiscoverSeriesDatasourcefactory> dataSourceFactoryProvider;

  public DiscoverSeriesViewModel_Factory(Provider<DiscoverSeriesDatasourcefactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public DiscoverSeriesViewModel get() {
    return provideInstance(dataSourceFactoryProvider);
  }

  public static DiscoverSeriesViewModel provideInstance(Provider<DiscoverSeriesDatasourcefactory> dataSourceFactoryProvider) {
    // A new view model per call; whether view models share one data source factory depends on the
    // provider's binding.
    return new DiscoverSeriesViewModel(dataSourceFactoryProvider.get());
  }

  public static DiscoverSeriesViewModel_Factory create(Provider<DiscoverSeriesDatasourcefactory> dataSourceFactoryProvider) {
    return new DiscoverSeriesViewModel_Factory(dataSourceFactoryProvider);
  }

  public static DiscoverSeriesViewModel newDiscoverSeriesViewModel(DiscoverSeriesDatasourcefactory dataSourceFactory) {
    return new DiscoverSeriesViewModel(dataSourceFactory);
  }
}
