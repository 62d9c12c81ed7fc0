/*
 * Builds an OnAIrSeriesDataSourceFactory for Dagger from an OnAirSeriesDataSource. get() forwards
 * to the static provideInstance, which resolves the data source provider and passes the result to
 * the constructor. Each get() resolves the provider again and returns a new factory, because
 * nothing is stored between calls.
 */
package com.welvitia.sinema.data.pagination.series_on_air;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnAIrSeriesDataSourceFactory_Factory implements Factory<OnAIrSeriesDataSourceFactory> {
  private final Provider<OnAirSeriesDataSource> seriesDataSourceProvider;

  public OnAIrSeriesDataSourceFactory_Factory(Provider<OnAirSeriesDataSource> seriesDataSourceProvider) {
    this.seriesDataSourceProvider = seriesDataSourceProvider;
  }

  @Override
  public OnAIrSeriesDataSourceFactory get() {
    return provideInstance(seriesDataSourceProvider);
  }

  public static OnAIrSeriesDataSourceFactory provideInstance(Provider<OnAirSeriesDataSource> seriesDataSourceProvider) {
    // The data source comes from the provider only at this point. Storing the provider in the
    // constructor never resolves it.
    return new OnAIrSeriesDataSourceFactory(seriesDataSourceProvider.get());
  }

  public static OnAIrSeriesDataSourceFactory_Factory create(Provider<OnAirSeriesDataSource> seriesDataSourceProvider) {
    return new OnAIrSeriesDataSourceFactory_Factory(seriesDataSourceProvider);
  }

  /**
   * Takes a ready data source instead of a provider.
   */
  public static OnAIrSeriesDataSourceFactory newOnAIrSeriesDataSourceFactory(OnAirSeriesDataSource seriesDataSource) {
    return new OnAIrSeriesDataSourceFactory(seriesDataSource);
  }
}
