/*
 * Supplies a DashboardMoviesContract.Presenter to Dagger by taking a view, a MoviesRepository and
 * a Scheduler from three providers and handing them to DashboardFragsModules.providesPresenter.
 * get() delegates to the static provideInstance, which reads the providers. provideInstance then
 * calls proxyProvidesPresenter, which invokes the module and rejects a null result. Nothing is
 * cached, so every get() returns whatever the module builds on that call.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.MoviesRepository;
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardFragsModules_ProvidesPresenterFactory implements Factory<DashboardMoviesContract.Presenter> {
  private final DashboardFragsModules module;

  private final Provider<DashboardMoviesContract.View> viewProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Only stores its arguments; no provider is read until get() or provideInstance runs.
   */
  public DashboardFragsModules_ProvidesPresenterFactory(DashboardFragsModules module,
      Provider<DashboardMoviesContract.View> viewProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DashboardMoviesContract.Presenter get() {
    return provideInstance(module, viewProvider, moviesRepositoryProvider, schedulerProvider);
  }

  public static DashboardMoviesContract.Presenter provideInstance(DashboardFragsModules module,
      Provider<DashboardMoviesContract.View> viewProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Reads the view provider first, then the repository provider, then the scheduler provider. If
    // any of them throws, the module is never called.
    return proxyProvidesPresenter(module, viewProvider.get(), moviesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static DashboardFragsModules_ProvidesPresenterFactory create(DashboardFragsModules module,
      Provider<DashboardMoviesContract.View> viewProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Static entry that builds the factory; it does the same as calling the constructor with these
    // arguments.
    return new DashboardFragsModules_ProvidesPresenterFactory(module, viewProvider, moviesRepositoryProvider, schedulerProvider);
  }

  public static DashboardMoviesContract.Presenter proxyProvidesPresenter(
      DashboardFragsModules instance, DashboardMoviesContract.View view,
      MoviesRepository moviesRepository, Scheduler scheduler) {
    // If providesPresenter returns null, checkNotNull throws a NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(instance.providesPresenter(view, moviesRepository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
