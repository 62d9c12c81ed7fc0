package com.welvitia.sinema.data.pagination.top_rated_series;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies TopRatedSeriesViewModel instances built around a TopRatedDataSourceFactory.
 */
public final class TopRatedSeriesViewModel_Factory implements Factory<TopRatedSeriesViewModel> {
  private final Provider<TopRatedDataSourceFactory> dataSoirceFactoryProvider;

  public TopRatedSeriesViewModel_Factory(
      Provider<TopRatedDataSourceFactory> dataSoirceFactoryProvider) {
    this.dataSoirceFactoryProvider = dataSoirceFactoryProvider;
  }

  @Override
  public TopRatedSeriesViewModel get() {
    return provideInstance(dataSoirceFactoryProvider);
  }

  /**
   * Two calls yield two distinct view models. Whether they share one TopRatedDataSourceFactory
   * depends on the provider's binding.
   */
  public static TopRatedSeriesViewModel provideInstance(
      Provider<TopRatedDataSourceFactory> dataSoirceFactoryProvider) {
    return new TopRatedSeriesViewModel(dataSoirceFactoryProvider.get());
  }

  public static TopRatedSeriesViewModel_Factory create(
      Provider<TopRatedDataSourceFactory> dataSoirceFactoryProvider) {
    return new TopRatedSeriesViewModel_Factory(dataSoirceFactoryProvider);
  }

  /**
   * Skips the provider entirely.
   */
  public static TopRatedSeriesViewModel newTopRatedSeriesViewModel(
      TopRatedDataSourceFactory dataSoirceFactory) {
    return new TopRatedSeriesViewModel(dataSoirceFactory);
  }
}
