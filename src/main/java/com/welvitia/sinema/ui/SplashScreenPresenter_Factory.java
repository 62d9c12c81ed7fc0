/*
 * Builds SplashScreenPresenter instances from three providers: a movies repository, the splash
 * view and a scheduler. get delegates to provideInstance, which pulls one value from each provider
 * in repository, view, scheduler order and passes them to the constructor, so each get call asks
 * every provider again. create wraps a set of providers in a factory. newSplashScreenPresenter
 * skips providers entirely for callers that already hold the three values.
 */
package com.welvitia.sinema.ui;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.MoviesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {

  private final Provider<MoviesRepository> moviesRepoProvider;

  private final Provider<SplashScreenContract.View> viewProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SplashScreenPresenter_Factory(Provider<MoviesRepository> moviesRepoProvider,
      Provider<SplashScreenContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider) {
    this.moviesRepoProvider = moviesRepoProvider;
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    return provideInstance(moviesRepoProvider, viewProvider, schedulerProvider);
  }

  /**
   * Static so a presenter can be built from providers without keeping a factory object; the
   * argument order here must stay in step with the SplashScreenPresenter constructor.
   */
  public static SplashScreenPresenter provideInstance(
      Provider<MoviesRepository> moviesRepoProvider,
      Provider<SplashScreenContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SplashScreenPresenter(moviesRepoProvider.get(), viewProvider.get(),
        schedulerProvider.get());
  }

  public static SplashScreenPresenter_Factory create(
      Provider<MoviesRepository> moviesRepoProvider,
      Provider<SplashScreenContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SplashScreenPresenter_Factory(moviesRepoProvider, viewProvider, schedulerProvider);
  }

  public static SplashScreenPresenter newSplashScreenPresenter(MoviesRepository moviesRepo,
      SplashScreenContract.View view, Scheduler scheduler) {
    return new SplashScreenPresenter(moviesRepo, view, scheduler);
  }
}
