/*
 * Builds a SeriesAiringTodayViewModel for Dagger from a SeriesAiringTodayDataSourceFactory. get()
 * delegates to the static provideInstance, which asks the stored provider for the data source
 * factory at call time. Nothing is cached here, so each get() constructs a new view model.
 */
package com.welvitia.sinema.data.pagination.series_airing_today;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesAiringTodayViewModel_Factory implements Factory<SeriesAiringTodayViewModel> {
  private final Provider<SeriesAiringTodayDataSourceFactory> dataSourceFactoryProvider;

  public SeriesAiringTodayViewModel_Factory(Provider<SeriesAiringTodayDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public SeriesAiringTodayViewModel get() {
    return provideInstance(dataSourceFactoryProvider);
  }

  public static SeriesAiringTodayViewModel provideInstance(Provider<SeriesAiringTodayDataSourceFactory> dataSourceFactoryProvider) {
    // The provider is resolved only now, so a failure in it surfaces at this call. Constructing
    // the factory does not trigger it.
    return new SeriesAiringTodayViewModel(dataSourceFactoryProvider.get());
  }

  public static SeriesAiringTodayViewModel_Factory create(Provider<SeriesAiringTodayDataSourceFactory> dataSourceFactoryProvider) {
    return new SeriesAiringTodayViewModel_Factory(dataSourceFactoryProvider);
  }

  /**
   * Skips providers and takes an already built dependency directly.
   */
  public static SeriesAiringTodayViewModel newSeriesAiringTodayViewModel(SeriesAiringTodayDataSourceFactory dataSourceFactory) {
    return new SeriesAiringTodayViewModel(dataSourceFactory);
  }
}
