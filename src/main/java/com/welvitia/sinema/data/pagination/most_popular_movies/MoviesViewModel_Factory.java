/*
 * Supplies MoviesViewModel instances, each built around a MovieDataSoirceFactory. get routes
 * through provideInstance, which reads that factory from the held Provider at call time;
 * newMoviesViewModel accepts a ready factory instead.
 */
package com.welvitia.sinema.data.pagination.most_popular_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesViewModel_Factory implements Factory<MoviesViewModel> {
  private final Provider<MovieDataSoirceFactory> dataSourceFactoryProvider;

  public MoviesViewModel_Factory(Provider<MovieDataSoirceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public MoviesViewModel get() {
    return provideInstance(dataSourceFactoryProvider);
  }

  public static MoviesViewModel provideInstance(Provider<MovieDataSoirceFactory> dataSourceFactoryProvider) {
    // One new view model per call; whether the data source factory is shared is up to the
    // provider.
    return new MoviesViewModel(dataSourceFactoryProvider.get());
  }

  public static MoviesViewModel_Factory create(Provider<MovieDataSoirceFactory> dataSourceFactoryProvider) {
    return new MoviesViewModel_Factory(dataSourceFactoryProvider);
  }

  public static MoviesViewModel newMoviesViewModel(MovieDataSoirceFactory dataSourceFactory) {
    return new MoviesViewModel(dataSourceFactory);
  }
}
