/*
 * Supplies TopRatedViewModel objects to Dagger, passing each one the
 * TopRatedMoviesDataSourceFactory from the stored Provider. create only records the provider,
 * while newTopRatedViewModel takes the factory object directly and skips the provider lookup.
 */
package com.welvitia.sinema.data.pagination.top_rated_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopRatedViewModel_Factory implements Factory<TopRatedViewModel> {
  private final Provider<TopRatedMoviesDataSourceFactory> dataSourceFactoryProvider;

  public TopRatedViewModel_Factory(
      Provider<TopRatedMoviesDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public TopRatedViewModel get() {
    return provideInstance(dataSourceFactoryProvider);
  }

  public static TopRatedViewModel provideInstance(
      Provider<TopRatedMoviesDataSourceFactory> dataSourceFactoryProvider) {
    // The factory object is fetched from the provider on every call, so each new view model
    // receives whatever that provider hands out at that moment.
    return new TopRatedViewModel(dataSourceFactoryProvider.get());
  }

  public static TopRatedViewModel_Factory create(
      Provider<TopRatedMoviesDataSourceFactory> dataSourceFactoryProvider) {
    return new TopRatedViewModel_Factory(dataSourceFactoryProvider);
  }

  public static TopRatedViewModel newTopRatedViewModel(
      TopRatedMoviesDataSourceFactory dataSourceFactory) {
    return new TopRatedViewModel(dataSourceFactory);
  }
}
