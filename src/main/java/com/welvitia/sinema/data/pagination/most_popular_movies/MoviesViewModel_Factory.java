package com.welvitia.sinema.data.pagination.most_popular_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesViewModel_Factory implements Factory<MoviesViewModel> {
  private final Provider<MovieDataSoirceFactory> dataSoirceFactoryProvider;

  public MoviesViewModel_Factory(Provider<MovieDataSoirceFactory> dataSoirceFactoryProvider) {
    this.dataSoirceFactoryProvider = dataSoirceFactoryProvider;
  }

  @Override
  public MoviesViewModel get() {
    return provideInstance(dataSoirceFactoryProvider);
  }

  public static MoviesViewModel provideInstance(Provider<MovieDataSoirceFactory> dataSoirceFactoryProvider) {
    return new MoviesViewModel(dataSoirceFactoryProvider.get());
  }

  public static MoviesViewModel_Factory create(Provider<MovieDataSoirceFactory> dataSoirceFactoryProvider) {
    return new MoviesViewModel_Factory(dataSoirceFactoryProvider);
  }

  public static MoviesViewModel newMoviesViewModel(MovieDataSoirceFactory dataSoirceFactory) {
    return new MoviesViewModel(dataSoirceFactory);
  }
}
