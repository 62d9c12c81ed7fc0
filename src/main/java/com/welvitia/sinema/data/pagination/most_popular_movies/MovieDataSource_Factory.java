/*
 * Supplies MovieDataSource instances backed by a MovieService. get defers to provideInstance,
 * which reads one service from the held Provider; newMovieDataSource builds directly from a
 * service the caller passes.
 */
package com.welvitia.sinema.data.pagination.most_popular_movies;

import com.welvitia.sinema.data.services.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDataSource_Factory implements Factory<MovieDataSource> {
  private final Provider<MovieService> serviceProvider;

  public MovieDataSource_Factory(Provider<MovieService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MovieDataSource get() {
    return provideInstance(serviceProvider);
  }

  public static MovieDataSource provideInstance(Provider<MovieService> serviceProvider) {
    // A fresh MovieDataSource per call, wrapping the service returned by this get.
    return new MovieDataSource(serviceProvider.get());
  }

  public static MovieDataSource_Factory create(Provider<MovieService> serviceProvider) {
    return new MovieDataSource_Factory(serviceProvider);
  }

  public static MovieDataSource newMovieDataSource(MovieService service) {
    return new MovieDataSource(service);
  }
}
