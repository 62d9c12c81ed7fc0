/*
 * Supplies the selected season presenter. get() resolves a SeriesService, a Scheduler and the view
 * from their providers and passes them to the module's providesPresenter, with the view last. Each
 * call goes back to the providers and the module, because nothing is stored here. A null from
 * providesPresenter ends in a NullPointerException rather than a null presenter.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.SeriesService;
import com.welvitia.sinema.ui.activities.season_selected.SelectedSeasonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectedSeriesSeasonModule_ProvidesPresenterFactory
    implements Factory<SelectedSeasonContract.Presenter> {
  private final SelectedSeriesSeasonModule module;

  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The view is resolved last and is also the last argument to providesPresenter.
   */
  private final Provider<SelectedSeasonContract.View> viewProvider;

  public SelectedSeriesSeasonModule_ProvidesPresenterFactory(SelectedSeriesSeasonModule module,
      Provider<SeriesService> seriesServiceProvider, Provider<Scheduler> schedulerProvider,
      Provider<SelectedSeasonContract.View> viewProvider) {
    this.module = module;
    this.seriesServiceProvider = seriesServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectedSeasonContract.Presenter get() {
    return provideInstance(module, seriesServiceProvider, schedulerProvider, viewProvider);
  }

  public static SelectedSeasonContract.Presenter provideInstance(
      SelectedSeriesSeasonModule module,
      Provider<SeriesService> seriesServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedSeasonContract.View> viewProvider) {
    // Evaluates the service, then the scheduler, then the view. If an earlier provider throws, the
    // later ones never run.
    return proxyProvidesPresenter(
        module, seriesServiceProvider.get(), schedulerProvider.get(), viewProvider.get());
  }

  public static SelectedSeriesSeasonModule_ProvidesPresenterFactory create(
      SelectedSeriesSeasonModule module,
      Provider<SeriesService> seriesServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedSeasonContract.View> viewProvider) {
    return new SelectedSeriesSeasonModule_ProvidesPresenterFactory(
        module, seriesServiceProvider, schedulerProvider, viewProvider);
  }

  /**
   * Keeps the parameter order of providesPresenter: series service, scheduler, view.
   */
  public static SelectedSeasonContract.Presenter proxyProvidesPresenter(
      SelectedSeriesSeasonModule instance,
      SeriesService seriesService,
      Scheduler scheduler,
      SelectedSeasonContract.View view) {
    return Preconditions.checkNotNull(
        instance.providesPresenter(seriesService, scheduler, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
