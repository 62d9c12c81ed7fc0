/*
 * Builds SingleMoviePresenter objects from four providers: a view, a scheduler, a MoviesRepository
 * and an OdbService. get() forwards the stored providers to provideInstance, which resolves each
 * one once and passes the values to the constructor. create wraps the providers in a new factory.
 * newSingleMoviePresenter takes the four values directly. Unlike the other presenter factories,
 * the view comes first here, and every entry point keeps that order.
 */
package com.welvitia.sinema.ui.activities.single_movie;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.MoviesRepository;
import com.welvitia.sinema.data.services.OdbService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleMoviePresenter_Factory implements Factory<SingleMoviePresenter> {
  /**
   * The view provider is stored first, matching the constructor's first parameter.
   */
  private final Provider<SingleMovieContract.View> viewProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<MoviesRepository> movieRepoProvider;

  private final Provider<OdbService> odbServiceProvider;

  public SingleMoviePresenter_Factory(
      Provider<SingleMovieContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<MoviesRepository> movieRepoProvider,
      Provider<OdbService> odbServiceProvider) {
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
    this.movieRepoProvider = movieRepoProvider;
    this.odbServiceProvider = odbServiceProvider;
  }

  @Override
  public SingleMoviePresenter get() {
    // A new presenter is built on every call, with fresh get() calls on all four providers.
    return provideInstance(
        viewProvider, schedulerProvider, movieRepoProvider, odbServiceProvider);
  }

  public static SingleMoviePresenter provideInstance(
      Provider<SingleMovieContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<MoviesRepository> movieRepoProvider,
      Provider<OdbService> odbServiceProvider) {
    // The values go in as view, scheduler, repository, service. If the constructor's order
    // changes, all three entry points must change with it.
    return new SingleMoviePresenter(
        viewProvider.get(),
        schedulerProvider.get(),
        movieRepoProvider.get(),
        odbServiceProvider.get());
  }

  public static SingleMoviePresenter_Factory create(
      Provider<SingleMovieContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<MoviesRepository> movieRepoProvider,
      Provider<OdbService> odbServiceProvider) {
    return new SingleMoviePresenter_Factory(
        viewProvider, schedulerProvider, movieRepoProvider, odbServiceProvider);
  }

  public static SingleMoviePresenter newSingleMoviePresenter(
      SingleMovieContract.View view, Scheduler scheduler,
      MoviesRepository movieRepo, OdbService odbService) {
    // This path skips providers entirely, so the caller is responsible for supplying all four
    // dependencies.
    return new SingleMoviePresenter(
        view, scheduler, movieRepo, odbService);
  }
}
