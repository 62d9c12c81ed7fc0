/*
 * Supplies MoviesRepository objects to Dagger, combining a MoviesDao, a MovieService and a
 * Scheduler taken from three stored Providers. get() forwards to the static provideInstance,
 * create only records the providers, and newMoviesRepository accepts the three values directly.
 */
package com.welvitia.sinema.data.repository;

import com.welvitia.sinema.data.dao.MoviesDao;
import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesRepository_Factory implements Factory<MoviesRepository> {
  private final Provider<MoviesDao> moviesDaoProvider;

  private final Provider<MovieService> serviceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MoviesRepository_Factory(
      Provider<MoviesDao> moviesDaoProvider,
      Provider<MovieService> serviceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.moviesDaoProvider = moviesDaoProvider;
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MoviesRepository get() {
    return provideInstance(moviesDaoProvider, serviceProvider, schedulerProvider);
  }

  public static MoviesRepository provideInstance(
      Provider<MoviesDao> moviesDaoProvider,
      Provider<MovieService> serviceProvider,
      Provider<Scheduler> schedulerProvider) {
    // The providers are read left to right, DAO then service then scheduler, and their results go
    // to the constructor in that same order; if any provider throws, the later ones are not read
    // and no repository is built. Each call builds a new repository.
    return new MoviesRepository(moviesDaoProvider.get(), serviceProvider.get(), schedulerProvider.get());
  }

  public static MoviesRepository_Factory create(
      Provider<MoviesDao> moviesDaoProvider,
      Provider<MovieService> serviceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MoviesRepository_Factory(moviesDaoProvider, serviceProvider, schedulerProvider);
  }

  public static MoviesRepository newMoviesRepository(MoviesDao moviesDao, MovieService service,
      Scheduler scheduler) {
    return new MoviesRepository(moviesDao, service, scheduler);
  }
}
