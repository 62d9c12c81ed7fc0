/*
 * Supplies DiscoverSeriesDatasourcefactory instances, each wrapping one DiscoverSeriesDataSource.
 * get forwards the held Provider to provideInstance, which reads a data source from it and
 * constructs the factory; create wraps a provider in this class, and
 * newDiscoverSeriesDatasourcefactory uses a data source already built.
 */
package com.welvitia.sinema.data.pagination.discover_series;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverSeriesDatasourcefactory_Factory implements Factory<DiscoverSeriesDatasourcefactory> {
  private final Provider<DiscoverSeriesDataSource> seriesDataSourceProvider;

  public DiscoverSeriesDatasourcefactory_Factory(Provider<DiscoverSeriesDataSource> seriesDataSourceProvider) {
    this.seriesDataSourceProvider = seriesDataSourceProvider;
  }

  @Override
  public DiscoverSeriesDatasourcefactory get() {
    return provideInstance(seriesDataSourceProvider);
  }

  public static DiscoverSeriesDatasourcefactory provideInstance(Provider<DiscoverSeriesDataSource> seriesDataSourceProvider) {
    // Each call builds a new DiscoverSeriesDatasourcefactory even if the provider hands back the
    // same data source.
    return new DiscoverSeriesDatasourcefactory(seriesDataSourceProvider.get());
  }

  public static DiscoverSeriesDatasourcefactory_Factory create(Provider<DiscoverSeriesDataSource> seriesDataSourceProvider) {
    return new DiscoverSeriesDatasourcefactory_Factory(seriesDataSourceProvider);
  }

  public static DiscoverSeriesDatasourcefactory newDiscoverSeriesDatasourcefactory(DiscoverSeriesDataSource seriesDataSource) {
    return new DiscoverSeriesDatasourcefactory(seriesDataSource);
  }
}
