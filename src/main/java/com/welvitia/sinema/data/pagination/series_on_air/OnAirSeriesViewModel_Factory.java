package com.welvitia.sinema.data.pagination.series_on_air;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnAirSeriesViewModel_Factory implements Factory<OnAirSeriesViewModel> {
  private final Provider<OnAIrSeriesDataSourceFactory> dataSoirceFactoryProvider;

  public OnAirSeriesViewModel_Factory(Provider<OnAIrSeriesDataSourceFactory> dataSoirceFactoryProvider) {
    this.dataSoirceFactoryProvider = dataSoirceFactoryProvider;
  }

  @Override
  public OnAirSeriesViewModel get() {
    return provideInstance(dataSoirceFactoryProvider);
  }

  public static OnAirSeriesViewModel provideInstance(Provider<OnAIrSeriesDataSourceFactory> dataSoirceFactoryProvider) {
    return new OnAirSeriesViewModel(dataSoirceFactoryProvider.get());
  }

  public static OnAirSeriesViewModel_Factory create(Provider<OnAIrSeriesDataSourceFactory> dataSoirceFactoryProvider) {
    return new OnAirSeriesViewModel_Factory(dataSoirceFactoryProvider);
  }

  public static OnAirSeriesViewModel newOnAirSeriesViewModel(OnAIrSeriesDataSourceFactory dataSoirceFactory) {
    return new OnAirSeriesViewModel(dataSoirceFactory);
  }
}
