/*
 * Supplies DiscoverMovieDataSource instances backed by a MovieService. get defers to
 * provideInstance, which reads one MovieService from the held Provider per call;
 * newDiscoverMovieDataSource builds from a service already in hand.
 */
package com.welvitia.sinema.data.pagination.discover_movie;

import com.welvitia.sinema.data.services.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverMovieDataSource_Factory implements Factory<DiscoverMovieDataSource> {
  private final Provider<MovieService> serviceProvider;

  public DiscoverMovieDataSource_Factory(Provider<MovieService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DiscoverMovieDataSource get() {
    return provideInstance(serviceProvider);
  }

  public static DiscoverMovieDataSource provideInstance(Provider<MovieService> serviceProvider) {
    // Every call constructs a fresh DiscoverMovieDataSource around whatever service the provider
    // returns at that moment.
    return new DiscoverMovieDataSource(serviceProvider.get());
  }

  public static DiscoverMovieDataSource_Factory create(Provider<MovieService> serviceProvider) {
    return new DiscoverMovieDataSource_Factory(serviceProvider);
  }

  public static DiscoverMovieDataSource newDiscoverMovieDataSource(MovieService service) {
    return new DiscoverMovieDataSource(service);
  }
}
