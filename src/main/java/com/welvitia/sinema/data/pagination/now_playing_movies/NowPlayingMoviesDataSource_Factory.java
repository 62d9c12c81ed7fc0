/*
 * Supplies NowPlayingMoviesDataSource instances backed by a MovieService. get defers to
 * provideInstance, which reads one service from the held Provider per call;
 * newNowPlayingMoviesDataSource builds from a service already at hand.
 */
package com.welvitia.sinema.data.pagination.now_playing_movies;

import com.welvitia.sinema.data.services.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NowPlayingMoviesDataSource_Factory implements Factory<NowPlayingMoviesDataSource> {
  private final Provider<MovieService> serviceProvider;

  public NowPlayingMoviesDataSource_Factory(Provider<MovieService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NowPlayingMoviesDataSource get() {
    return provideInstance(serviceProvider);
  }

  public static NowPlayingMoviesDataSource provideInstance(Provider<MovieService> serviceProvider) {
    // The service is fetched at build time, so create only stores the provider and calls nothing
    // on it.
    return new NowPlayingMoviesDataSource(serviceProvider.get());
  }

  public static NowPlayingMoviesDataSource_Factory create(Provider<MovieService> serviceProvider) {
    return new NowPlayingMoviesDataSource_Factory(serviceProvider);
  }

  public static NowPlayingMoviesDataSource newNowPlayingMoviesDataSource(MovieService service) {
    return new NowPlayingMoviesDataSource(service);
  }
}
