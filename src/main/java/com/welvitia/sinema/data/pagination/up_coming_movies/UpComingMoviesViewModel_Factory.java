/*
 * Supplies UpComingMoviesViewModel objects to Dagger, each receiving an
 * UpcomingMoviesDataSourceFactory from the stored Provider. get() forwards to provideInstance,
 * create wraps a provider, and newUpComingMoviesViewModel takes the factory object directly.
 */
package com.welvitia.sinema.data.pagination.up_coming_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpComingMoviesViewModel_Factory implements Factory<UpComingMoviesViewModel> {
  private final Provider<UpcomingMoviesDataSourceFactory> dataSourceFactoryProvider;

  public UpComingMoviesViewModel_Factory(
      Provider<UpcomingMoviesDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public UpComingMoviesViewModel get() {
    return provideInstance(dataSourceFactoryProvider);
  }

  public static UpComingMoviesViewModel provideInstance(
      Provider<UpcomingMoviesDataSourceFactory> dataSourceFactoryProvider) {
    // The provider is queried on every call and a new view model is constructed each time, so
    // nothing is shared between calls through this class.
    return new UpComingMoviesViewModel(dataSourceFactoryProvider.get());
  }

  public static UpComingMoviesViewModel_Factory create(
      Provider<UpcomingMoviesDataSourceFactory> dataSourceFactoryProvider) {
    return new UpComingMoviesViewModel_Factory(dataSourceFactoryProvider);
  }

  public static UpComingMoviesViewModel newUpComingMoviesViewModel(
      UpcomingMoviesDataSourceFactory dataSourceFactory) {
    return new UpComingMoviesViewModel(dataSourceFactory);
  }
}
