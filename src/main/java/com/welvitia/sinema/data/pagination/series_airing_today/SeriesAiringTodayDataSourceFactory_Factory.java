/*
 * Supplies SeriesAiringTodayDataSourceFactory instances, each wrapping one
 * SeriesAiringTodayDataSource. get forwards the held seriesDataSourceProvider to provideInstance,
 * which reads a data source from it and constructs the factory; create wraps a provider, and
 * newSeriesAiringTodayDataSourceFactory uses a data source already built.
 */
package com.welvitia.sinema.data.pagination.series_airing_today;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesAiringTodayDataSourceFactory_Factory implements Factory<SeriesAiringTodayDataSourceFactory> {
  private final Provider<SeriesAiringTodayDataSource> seriesDataSourceProvider;

  public SeriesAiringTodayDataSourceFactory_Factory(Provider<SeriesAiringTodayDataSource> seriesDataSourceProvider) {
    this.seriesDataSourceProvider = seriesDataSourceProvider;
  }

  @Override
  public SeriesAiringTodayDataSourceFactory get() {
    return provideInstance(seriesDataSourceProvider);
  }

  public static SeriesAiringTodayDataSourceFactory provideInstance(Provider<SeriesAiringTodayDataSource> seriesDataSourceProvider) {
    // Each call builds a new factory, and the data source is read from the provider only at that
    // moment, never when create runs.
    return new SeriesAiringTodayDataSourceFactory(seriesDataSourceProvider.get());
  }

  public static SeriesAiringTodayDataSourceFactory_Factory create(Provider<SeriesAiringTodayDataSource> seriesDataSourceProvider) {
    return new SeriesAiringTodayDataSourceFactory_Factory(seriesDataSourceProvider);
  }

  public static SeriesAiringTodayDataSourceFactory newSeriesAiringTodayDataSourceFactory(SeriesAiringTodayDataSource seriesDataSource) {
    return new SeriesAiringTodayDataSourceFactory(seriesDataSource);
  }
}
