package com.welvitia.sinema.data.pagination.top_rated_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies TopRatedViewModel instances wired to a TopRatedMoviesDataSourceFactory.
 */
public final class TopRatedViewModel_Factory implements Factory<TopRatedViewModel> {
  private final Provider<TopRatedMoviesDataSourceFactory> dataSoirceFactoryProvider;

  public TopRatedViewModel_Factory(
      Provider<TopRatedMoviesDataSourceFactory> dataSoirceFactoryProvider) {
    this.dataSoirceFactoryProvider = dataSoirceFactoryProvider;
  }

  @Override
  public TopRatedViewModel get() {
    return provideInstance(dataSoirceFactoryProvider);
  }

  /**
   * The provider is resolved only here. A failure in it therefore surfaces when a view model is
   * requested, not when this factory is created.
   */
  public static TopRatedViewModel provideInstance(
      Provider<TopRatedMoviesDataSourceFactory> dataSoirceFactoryProvider) {
    return new TopRatedViewModel(dataSoirceFactoryProvider.get());
  }

  public static TopRatedViewModel_Factory create(
      Provider<TopRatedMoviesDataSourceFactory> dataSoirceFactoryProvider) {
    return new TopRatedViewModel_Factory(dataSoirceFactoryProvider);
  }

  public static TopRatedViewModel newTopRatedViewModel(
      TopRatedMoviesDataSourceFactory dataSoirceFactory) {
    return new TopRatedViewModel(dataSoirceFactory);
  }
}
