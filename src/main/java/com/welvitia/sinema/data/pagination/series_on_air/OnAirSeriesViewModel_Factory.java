/*
 * Builds an OnAirSeriesViewModel for Dagger from an OnAIrSeriesDataSourceFactory. get() forwards
 * to the static provideInstance, which asks the provider for the data source factory and passes it
 * to the constructor. Each call resolves the provider again and yields a new view model, because
 * this class holds no instance.
 */
package com.welvitia.sinema.data.pagination.series_on_air;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnAirSeriesViewModel_Factory implements Factory<OnAirSeriesViewModel> {
  private final Provider<OnAIrSeriesDataSourceFactory> dataSourceFactoryProvider;

  public OnAirSeriesViewModel_Factory(Provider<OnAIrSeriesDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public OnAirSeriesViewModel get() {
    return provideInstance(dataSourceFactoryProvider);
  }

  public static OnAirSeriesViewModel provideInstance(Provider<OnAIrSeriesDataSourceFactory> dataSourceFactoryProvider) {
    // The dependency is resolved here, so a failing provider throws at this call.
    return new OnAirSeriesViewModel(dataSourceFactoryProvider.get());
  }

  public static OnAirSeriesViewModel_Factory create(Provider<OnAIrSeriesDataSourceFactory> dataSourceFactoryProvider) {
    return new OnAirSeriesViewModel_Factory(dataSourceFactoryProvider);
  }

  /**
   * Builds a view model from a dependency that is already built, without a provider.
   */
  public static OnAirSeriesViewModel newOnAirSeriesViewModel(OnAIrSeriesDataSourceFactory dataSourceFactory) {
    return new OnAirSeriesViewModel(dataSourceFactory);
  }
}
