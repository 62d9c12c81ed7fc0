/*
 * Supplies MostPopulatSeriesDataSource instances backed by a SeriesService. get defers to
 * provideInstance, which asks the held Provider for a service on every call and constructs the
 * data source; newMostPopulatSeriesDataSource takes a ready service and skips the provider.
 */
package com.welvitia.sinema.data.pagination.most_popular_series;

import com.welvitia.sinema.data.services.SeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MostPopulatSeriesDataSource_Factory implements Factory<MostPopulatSeriesDataSource> {
  private final Provider<SeriesService> seriesServiceProvider;

  public MostPopulatSeriesDataSource_Factory(Provider<SeriesService> seriesServiceProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
  }

  @Override
  public MostPopulatSeriesDataSource get() {
    return provideInstance(seriesServiceProvider);
  }

  public static MostPopulatSeriesDataSource provideInstance(Provider<SeriesService> seriesServiceProvider) {
    // Nothing is cached: each build reads the provider again and constructs a new data source.
    return new MostPopulatSeriesDataSource(seriesServiceProvider.get());
  }

  public static MostPopulatSeriesDataSource_Factory create(Provider<SeriesService> seriesServiceProvider) {
    return new MostPopulatSeriesDataSource_Factory(seriesServiceProvider);
  }

  public static MostPopulatSeriesDataSource newMostPopulatSeriesDataSource(SeriesService seriesService) {
    return new MostPopulatSeriesDataSource(seriesService);
  }
}
