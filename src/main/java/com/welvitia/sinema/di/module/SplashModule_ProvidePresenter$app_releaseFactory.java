/*
 * Supplies the splash-screen Presenter from a View, a MoviesRepository and a Scheduler. get() asks
 * each provider once and passes the results to the module's providePresenter$app_release, turning
 * a null result into a NullPointerException. Unlike the search factories, the repository comes
 * before the scheduler here, in the constructor, in create and in the module call. No instance is
 * cached between calls.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.MoviesRepository;
import com.welvitia.sinema.ui.SplashScreenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenter$app_releaseFactory implements Factory<SplashScreenContract.Presenter> {
  private final SplashModule module;

  private final Provider<SplashScreenContract.View> viewProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SplashModule_ProvidePresenter$app_releaseFactory(
      SplashModule module,
      Provider<SplashScreenContract.View> viewProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashScreenContract.Presenter get() {
    return provideInstance(module, viewProvider, moviesRepositoryProvider, schedulerProvider);
  }

  public static SplashScreenContract.Presenter provideInstance(
      SplashModule module,
      Provider<SplashScreenContract.View> viewProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // The module method is called by its exact name, including the $app_release suffix, so the
    // module's declaration must keep that name.
    return proxyProvidePresenter$app_release(module, viewProvider.get(), moviesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SplashModule_ProvidePresenter$app_releaseFactory create(
      SplashModule module,
      Provider<SplashScreenContract.View> viewProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SplashModule_ProvidePresenter$app_releaseFactory(module, viewProvider, moviesRepositoryProvider, schedulerProvider);
  }

  /**
   * Despite its name, the last parameter is a Scheduler value, not a provider; it is passed
   * straight to the module.
   */
  public static SplashScreenContract.Presenter proxyProvidePresenter$app_release(
      SplashModule instance,
      SplashScreenContract.View splashScreenView,
      MoviesRepository moviesRepository,
      Scheduler schedulerProvider) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter$app_release(splashScreenView, moviesRepository, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
