/*
 * Supplies TopRatedMoviesDataSourceFactory objects to Dagger, each built around a
 * TopRatedMoviesDataSource taken from the stored Provider. get() and the static provideInstance
 * share one path, and newTopRatedMoviesDataSourceFactory lets callers pass a data source directly.
 */
package com.welvitia.sinema.data.pagination.top_rated_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopRatedMoviesDataSourceFactory_Factory implements Factory<TopRatedMoviesDataSourceFactory> {
  private final Provider<TopRatedMoviesDataSource> showsDataSourceProvider;

  public TopRatedMoviesDataSourceFactory_Factory(
      Provider<TopRatedMoviesDataSource> showsDataSourceProvider) {
    this.showsDataSourceProvider = showsDataSourceProvider;
  }

  @Override
  public TopRatedMoviesDataSourceFactory get() {
    return provideInstance(showsDataSourceProvider);
  }

  public static TopRatedMoviesDataSourceFactory provideInstance(
      Provider<TopRatedMoviesDataSource> showsDataSourceProvider) {
    // The provider is read here rather than in the constructor, so the data source is resolved
    // only when an instance is asked for, and every call makes a new factory object.
    return new TopRatedMoviesDataSourceFactory(showsDataSourceProvider.get());
  }

  public static TopRatedMoviesDataSourceFactory_Factory create(
      Provider<TopRatedMoviesDataSource> showsDataSourceProvider) {
    return new TopRatedMoviesDataSourceFactory_Factory(showsDataSourceProvider);
  }

  public static TopRatedMoviesDataSourceFactory newTopRatedMoviesDataSourceFactory(
      TopRatedMoviesDataSource showsDataSource) {
    return new TopRatedMoviesDataSourceFactory(showsDataSource);
  }
}
