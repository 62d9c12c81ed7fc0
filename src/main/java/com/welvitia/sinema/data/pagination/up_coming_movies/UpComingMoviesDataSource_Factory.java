/*
 * Supplies UpComingMoviesDataSource objects to Dagger, each built around the MovieService taken
 * from the stored Provider when an instance is asked for.
 */
package com.welvitia.sinema.data.pagination.up_coming_movies;

import com.welvitia.sinema.data.services.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpComingMoviesDataSource_Factory implements Factory<UpComingMoviesDataSource> {
  private final Provider<MovieService> serviceProvider;

  public UpComingMoviesDataSource_Factory(Provider<MovieService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpComingMoviesDataSource get() {
    return provideInstance(serviceProvider);
  }

  public static UpComingMoviesDataSource provideInstance(Provider<MovieService> serviceProvider) {
    // No instance is kept between calls, so repeated get() calls build separate data sources even
    // when the provider hands back the same service.
    return new UpComingMoviesDataSource(serviceProvider.get());
  }

  public static UpComingMoviesDataSource_Factory create(Provider<MovieService> serviceProvider) {
    return new UpComingMoviesDataSource_Factory(serviceProvider);
  }

  public static UpComingMoviesDataSource newUpComingMoviesDataSource(MovieService service) {
    return new UpComingMoviesDataSource(service);
  }
}
