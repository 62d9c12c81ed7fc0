/*
 * Supplies SingleSeriesContract.Presenter instances to the Dagger graph by delegating to
 * SingleSeriesModule.providesPresenter. The constructor or create stores the module and three
 * providers. Each get() passes them to provideInstance, which resolves the view, scheduler and
 * repository providers in that order and hands the results to proxyProvidesPresenter. That last
 * step calls the module method and rejects a null result with a NullPointerException.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.SeriesRepository;
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleSeriesModule_ProvidesPresenterFactory
    implements Factory<SingleSeriesContract.Presenter> {
  /**
   * Receiver for providesPresenter; it is never reassigned, so every get() goes through the same
   * module instance.
   */
  private final SingleSeriesModule module;

  private final Provider<SingleSeriesContract.View> viewProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SingleSeriesModule_ProvidesPresenterFactory(
      SingleSeriesModule module,
      Provider<SingleSeriesContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SingleSeriesContract.Presenter get() {
    // Nothing is cached here: every call queries all three providers again, so any reuse of
    // instances comes from those providers or from the module.
    return provideInstance(module, viewProvider, schedulerProvider, seriesRepositoryProvider);
  }

  public static SingleSeriesContract.Presenter provideInstance(
      SingleSeriesModule module,
      Provider<SingleSeriesContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return proxyProvidesPresenter(
        module, viewProvider.get(), schedulerProvider.get(), seriesRepositoryProvider.get());
  }

  public static SingleSeriesModule_ProvidesPresenterFactory create(
      SingleSeriesModule module,
      Provider<SingleSeriesContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SingleSeriesModule_ProvidesPresenterFactory(
        module, viewProvider, schedulerProvider, seriesRepositoryProvider);
  }

  public static SingleSeriesContract.Presenter proxyProvidesPresenter(
      SingleSeriesModule module,
      SingleSeriesContract.View view,
      Scheduler scheduler,
      SeriesRepository repository) {
    // A null from providesPresenter becomes a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        module.providesPresenter(view, scheduler, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
