/*
 * Creates SearchMoviesDialogPresenter objects for Dagger from providers of a MovieService, the
 * dialog's view and a Scheduler. get forwards to provideInstance, which pulls one value from each
 * provider and calls the constructor with the service first, then the view, then the scheduler.
 * This order differs from the actor and series factories, so each factory's argument order must
 * follow its own presenter's constructor. newSearchMoviesDialogPresenter builds a presenter from
 * ready values without any provider.
 */
package com.welvitia.sinema.ui.fragments.search_movies;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMoviesDialogPresenter_Factory implements Factory<SearchMoviesDialogPresenter> {
  private final Provider<MovieService> moviesServiceProvider;

  private final Provider<SearchMoviesDialogContract.View> viewProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SearchMoviesDialogPresenter_Factory(
      Provider<MovieService> moviesServiceProvider,
      Provider<SearchMoviesDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider) {
    this.moviesServiceProvider = moviesServiceProvider;
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SearchMoviesDialogPresenter get() {
    // Each call builds a separate presenter, because the factory stores only providers and no
    // instance.
    return provideInstance(moviesServiceProvider, viewProvider, schedulerProvider);
  }

  public static SearchMoviesDialogPresenter provideInstance(
      Provider<MovieService> moviesServiceProvider,
      Provider<SearchMoviesDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider) {
    // The providers are read left to right: movie service, then view, then scheduler.
    return new SearchMoviesDialogPresenter(moviesServiceProvider.get(), viewProvider.get(), schedulerProvider.get());
  }

  public static SearchMoviesDialogPresenter_Factory create(
      Provider<MovieService> moviesServiceProvider,
      Provider<SearchMoviesDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SearchMoviesDialogPresenter_Factory(moviesServiceProvider, viewProvider, schedulerProvider);
  }

  public static SearchMoviesDialogPresenter newSearchMoviesDialogPresenter(
      MovieService moviesService,
      SearchMoviesDialogContract.View view,
      Scheduler scheduler) {
    return new SearchMoviesDialogPresenter(moviesService, view, scheduler);
  }
}
