package com.welvitia.sinema.data.pagination.series_airing_today;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesAiringTodayViewModel_Factory implements Factory<SeriesAiringTodayViewModel> {
  private final Provider<SeriesAiringTodayDataSourceFactory> dataSoirceFactoryProvider;

  public SeriesAiringTodayViewModel_Factory(Provider<SeriesAiringTodayDataSourceFactory> dataSoirceFactoryProvider) {
    this.dataSoirceFactoryProvider = dataSoirceFactoryProvider;
  }

  @Override
  public SeriesAiringTodayViewModel get() {
    return provideInstance(dataSoirceFactoryProvider);
  }

  public static SeriesAiringTodayViewModel provideInstance(Provider<SeriesAiringTodayDataSourceFactory> dataSoirceFactoryProvider) {
    return new SeriesAiringTodayViewModel(dataSoirceFactoryProvider.get());
  }

  public static SeriesAiringTodayViewModel_Factory create(Provider<SeriesAiringTodayDataSourceFactory> dataSoirceFactoryProvider) {
    return new SeriesAiringTodayViewModel_Factory(dataSoirceFactoryProvider);
  }

  public static SeriesAiringTodayViewModel newSeriesAiringTodayViewModel(SeriesAiringTodayDataSourceFactory dataSoirceFactory) {
    return new SeriesAiringTodayViewModel(dataSoirceFactory);
  }
}
