/*
 * Builds DashboardMoviesPresenter instances for Dagger from three providers: the view, the movies
 * repository and the scheduler. get() delegates to the static provideInstance, which resolves each
 * provider and calls the presenter constructor. create wraps the providers in a factory.
 * newDashboardMoviesPresenter takes already resolved objects and skips the providers.
 */
package com.welvitia.sinema.ui.fragments.dashboard_movies;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.MoviesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardMoviesPresenter_Factory implements Factory<DashboardMoviesPresenter> {
  private final Provider<DashboardMoviesContract.View> viewProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DashboardMoviesPresenter_Factory(Provider<DashboardMoviesContract.View> viewProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.viewProvider = viewProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DashboardMoviesPresenter get() {
    // Nothing is cached here, so each get() builds a new presenter unless something wrapping this
    // factory caches the result.
    return provideInstance(viewProvider, moviesRepositoryProvider, schedulerProvider);
  }

  public static DashboardMoviesPresenter provideInstance(
      Provider<DashboardMoviesContract.View> viewProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Providers are resolved left to right, view first, and their results are passed in the
    // constructor's parameter order, so reordering the constructor's parameters means updating
    // this call.
    return new DashboardMoviesPresenter(viewProvider.get(), moviesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static DashboardMoviesPresenter_Factory create(
      Provider<DashboardMoviesContract.View> viewProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DashboardMoviesPresenter_Factory(viewProvider, moviesRepositoryProvider, schedulerProvider);
  }

  /**
   * Calls the constructor with ready dependencies, for callers that already hold them instead of
   * providers.
   */
  public static DashboardMoviesPresenter newDashboardMoviesPresenter(
      DashboardMoviesContract.View view, MoviesRepository moviesRepository,
      Scheduler scheduler) {
    return new DashboardMoviesPresenter(view, moviesRepository, scheduler);
  }
}
