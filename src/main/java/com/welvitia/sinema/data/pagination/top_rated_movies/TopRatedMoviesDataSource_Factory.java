/*
 * Supplies TopRatedMoviesDataSource objects to Dagger, each wrapping the MovieService obtained
 * from the stored Provider at request time.
 */
package com.welvitia.sinema.data.pagination.top_rated_movies;

import com.welvitia.sinema.data.services.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopRatedMoviesDataSource_Factory implements Factory<TopRatedMoviesDataSource> {
  private final Provider<MovieService> serviceProvider;

  public TopRatedMoviesDataSource_Factory(Provider<MovieService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TopRatedMoviesDataSource get() {
    return provideInstance(serviceProvider);
  }

  public static TopRatedMoviesDataSource provideInstance(
      Provider<MovieService> serviceProvider) {
    // Each call runs the constructor anew, so two get() calls never share a data source object;
    // whether they share a MovieService depends on what the provider returns.
    return new TopRatedMoviesDataSource(serviceProvider.get());
  }

  public static TopRatedMoviesDataSource_Factory create(
      Provider<MovieService> serviceProvider) {
    return new TopRatedMoviesDataSource_Factory(serviceProvider);
  }

  public static TopRatedMoviesDataSource newTopRatedMoviesDataSource(MovieService service) {
    return new TopRatedMoviesDataSource(service);
  }
}
