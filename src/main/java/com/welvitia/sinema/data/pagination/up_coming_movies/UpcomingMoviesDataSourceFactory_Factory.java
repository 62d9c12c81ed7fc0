/*
 * Supplies UpcomingMoviesDataSourceFactory objects to Dagger, each built around an
 * UpComingMoviesDataSource from the stored Provider; with the classes beside it this forms the
 * chain from MovieService to UpComingMoviesDataSource to this factory to UpComingMoviesViewModel.
 */
package com.welvitia.sinema.data.pagination.up_coming_movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingMoviesDataSourceFactory_Factory implements Factory<UpcomingMoviesDataSourceFactory> {
  private final Provider<UpComingMoviesDataSource> showsDataSourceProvider;

  public UpcomingMoviesDataSourceFactory_Factory(
      Provider<UpComingMoviesDataSource> showsDataSourceProvider) {
    this.showsDataSourceProvider = showsDataSourceProvider;
  }

  @Override
  public UpcomingMoviesDataSourceFactory get() {
    return provideInstance(showsDataSourceProvider);
  }

  public static UpcomingMoviesDataSourceFactory provideInstance(
      Provider<UpComingMoviesDataSource> showsDataSourceProvider) {
    // The data source is resolved only at this point, so building the Dagger factory through
    // create does not touch the data source provider.
    return new UpcomingMoviesDataSourceFactory(showsDataSourceProvider.get());
  }

  public static UpcomingMoviesDataSourceFactory_Factory create(
      Provider<UpComingMoviesDataSource> showsDataSourceProvider) {
    return new UpcomingMoviesDataSourceFactory_Factory(showsDataSourceProvider);
  }

  public static UpcomingMoviesDataSourceFactory newUpcomingMoviesDataSourceFactory(
      UpComingMoviesDataSource showsDataSource) {
    return new UpcomingMoviesDataSourceFactory(showsDataSource);
  }
}
