/*
 * Supplies SeriesAiringTodayDataSource instances backed by a SeriesService. get defers to
 * provideInstance, which asks the held Provider for a service on every call and constructs the
 * data source; newSeriesAiringTodayDataSource accepts a ready service and bypasses the provider.
 */
package com.welvitia.sinema.data.pagination.series_airing_today;

import com.welvitia.sinema.data.services.SeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesAiringTodayDataSource_Factory implements Factory<SeriesAiringTodayDataSource> {
  private final Provider<SeriesService> seriesServiceProvider;

  public SeriesAiringTodayDataSource_Factory(Provider<SeriesService> seriesServiceProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
  }

  @Override
  public SeriesAiringTodayDataSource get() {
    return provideInstance(seriesServiceProvider);
  }

  public static SeriesAiringTodayDataSource provideInstance(Provider<SeriesService> seriesServiceProvider) {
    // No caching here: each build reads the provider afresh and wraps the result in a new data
    // source.
    return new SeriesAiringTodayDataSource(seriesServiceProvider.get());
  }

  public static SeriesAiringTodayDataSource_Factory create(Provider<SeriesService> seriesServiceProvider) {
    return new SeriesAiringTodayDataSource_Factory(seriesServiceProvider);
  }

  public static SeriesAiringTodayDataSource newSeriesAiringTodayDataSource(SeriesService seriesService) {
    return new SeriesAiringTodayDataSource(seriesService);
  }
}
