/*
 * Supplies TopRatedSeriesViewModel objects to Dagger, passing each the TopRatedDataSourceFactory
 * obtained from the stored Provider. With the factories beside it, this completes a chain in which
 * SeriesService feeds TopRatedSeriesDataSource, which feeds TopRatedDataSourceFactory, which feeds
 * this view model.
 */
package com.welvitia.sinema.data.pagination.top_rated_series;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopRatedSeriesViewModel_Factory implements Factory<TopRatedSeriesViewModel> {
  private final Provider<TopRatedDataSourceFactory> dataSourceFactoryProvider;

  public TopRatedSeriesViewModel_Factory(
      Provider<TopRatedDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public TopRatedSeriesViewModel get() {
    return provideInstance(dataSourceFactoryProvider);
  }

  public static TopRatedSeriesViewModel provideInstance(
      Provider<TopRatedDataSourceFactory> dataSourceFactoryProvider) {
    // Each call yields a fresh view model; the data source factory it gets is whatever the
    // provider returns right now.
    return new TopRatedSeriesViewModel(dataSourceFactoryProvider.get());
  }

  public static TopRatedSeriesViewModel_Factory create(
      Provider<TopRatedDataSourceFactory> dataSourceFactoryProvider) {
    return new TopRatedSeriesViewModel_Factory(dataSourceFactoryProvider);
  }

  public static TopRatedSeriesViewModel newTopRatedSeriesViewModel(
      TopRatedDataSourceFactory dataSourceFactory) {
    return new TopRatedSeriesViewModel(dataSourceFactory);
  }
}
