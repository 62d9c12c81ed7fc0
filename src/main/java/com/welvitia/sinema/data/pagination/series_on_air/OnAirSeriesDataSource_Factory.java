/*
 * Builds an OnAirSeriesDataSource for Dagger from a SeriesService. get() goes through the static
 * provideInstance, which resolves the service provider at call time and hands the result to the
 * constructor. No instance is kept here, so each get() returns a new data source.
 */
package com.welvitia.sinema.data.pagination.series_on_air;

import com.welvitia.sinema.data.services.SeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnAirSeriesDataSource_Factory implements Factory<OnAirSeriesDataSource> {
  private final Provider<SeriesService> seriesServiceProvider;

  public OnAirSeriesDataSource_Factory(Provider<SeriesService> seriesServiceProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
  }

  @Override
  public OnAirSeriesDataSource get() {
    return provideInstance(seriesServiceProvider);
  }

  public static OnAirSeriesDataSource provideInstance(Provider<SeriesService> seriesServiceProvider) {
    // Any exception from the service provider is thrown here, before a data source exists.
    return new OnAirSeriesDataSource(seriesServiceProvider.get());
  }

  public static OnAirSeriesDataSource_Factory create(Provider<SeriesService> seriesServiceProvider) {
    return new OnAirSeriesDataSource_Factory(seriesServiceProvider);
  }

  public static OnAirSeriesDataSource newOnAirSeriesDataSource(SeriesService seriesService) {
    return new OnAirSeriesDataSource(seriesService);
  }
}
