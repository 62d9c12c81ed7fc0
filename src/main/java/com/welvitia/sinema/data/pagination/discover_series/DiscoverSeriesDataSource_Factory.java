/*
 * Supplies DiscoverSeriesDataSource instances backed by a SeriesService. get defers to
 * provideInstance, which asks the held Provider for one service per call and constructs the data
 * source; newDiscoverSeriesDataSource accepts a ready service and bypasses the provider.
 */
package com.welvitia.sinema.data.pagination.discover_series;

import com.welvitia.sinema.data.services.SeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverSeriesDataSource_Factory implements Factory<DiscoverSeriesDataSource> {
  private final Provider<SeriesService> seriesServiceProvider;

  public DiscoverSeriesDataSource_Factory(Provider<SeriesService> seriesServiceProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
  }

  @Override
  public DiscoverSeriesDataSource get() {
    return provideInstance(seriesServiceProvider);
  }

  public static DiscoverSeriesDataSource provideInstance(Provider<SeriesService> seriesServiceProvider) {
    // The provider is consulted on each build, not when create makes this factory.
    return new DiscoverSeriesDataSource(seriesServiceProvider.get());
  }

  public static DiscoverSeriesDataSource_Factory create(Provider<SeriesService> seriesServiceProvider) {
    return new DiscoverSeriesDataSource_Factory(seriesServiceProvider);
  }

  public static DiscoverSeriesDataSource newDiscoverSeriesDataSource(SeriesService seriesService) {
    return new DiscoverSeriesDataSource(seriesService);
  }
}
