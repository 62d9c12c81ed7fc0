/*
 * Supplies TopRatedDataSourceFactory objects to Dagger, each built from a TopRatedSeriesDataSource
 * drawn from the stored Provider. get() only forwards to the static provideInstance, so both
 * routes build objects the same way.
 */
package com.welvitia.sinema.data.pagination.top_rated_series;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopRatedDataSourceFactory_Factory implements Factory<TopRatedDataSourceFactory> {
  private final Provider<TopRatedSeriesDataSource> seriesDataSourceProvider;

  public TopRatedDataSourceFactory_Factory(
      Provider<TopRatedSeriesDataSource> seriesDataSourceProvider) {
    this.seriesDataSourceProvider = seriesDataSourceProvider;
  }

  @Override
  public TopRatedDataSourceFactory get() {
    return provideInstance(seriesDataSourceProvider);
  }

  public static TopRatedDataSourceFactory provideInstance(
      Provider<TopRatedSeriesDataSource> seriesDataSourceProvider) {
    // No value is cached: every call reads the provider and constructs a new
    // TopRatedDataSourceFactory around the series data source it returns.
    return new TopRatedDataSourceFactory(seriesDataSourceProvider.get());
  }

  public static TopRatedDataSourceFactory_Factory create(
      Provider<TopRatedSeriesDataSource> seriesDataSourceProvider) {
    return new TopRatedDataSourceFactory_Factory(seriesDataSourceProvider);
  }

  public static TopRatedDataSourceFactory newTopRatedDataSourceFactory(
      TopRatedSeriesDataSource seriesDataSource) {
    return new TopRatedDataSourceFactory(seriesDataSource);
  }
}
