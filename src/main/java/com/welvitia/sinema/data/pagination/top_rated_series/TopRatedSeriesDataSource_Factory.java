/*
 * Supplies TopRatedSeriesDataSource objects to Dagger, each constructed around the SeriesService
 * taken from the stored Provider. create wraps a provider for Dagger's graph, and
 * newTopRatedSeriesDataSource builds one from a service already in hand.
 */
package com.welvitia.sinema.data.pagination.top_rated_series;

import com.welvitia.sinema.data.services.SeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopRatedSeriesDataSource_Factory implements Factory<TopRatedSeriesDataSource> {
  private final Provider<SeriesService> seriesServiceProvider;

  public TopRatedSeriesDataSource_Factory(Provider<SeriesService> seriesServiceProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
  }

  @Override
  public TopRatedSeriesDataSource get() {
    return provideInstance(seriesServiceProvider);
  }

  public static TopRatedSeriesDataSource provideInstance(
      Provider<SeriesService> seriesServiceProvider) {
    // The service is requested from the provider each time this runs, never when this Dagger
    // factory itself is constructed.
    return new TopRatedSeriesDataSource(seriesServiceProvider.get());
  }

  public static TopRatedSeriesDataSource_Factory create(
      Provider<SeriesService> seriesServiceProvider) {
    return new TopRatedSeriesDataSource_Factory(seriesServiceProvider);
  }

  public static TopRatedSeriesDataSource newTopRatedSeriesDataSource(SeriesService seriesService) {
    return new TopRatedSeriesDataSource(seriesService);
  }
}
