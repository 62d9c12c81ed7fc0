/*
 * Builds SeasonSelectedPresenter objects from three providers: a series service, a scheduler and a
 * view. get() passes the stored providers to provideInstance, which takes one value from each and
 * calls the constructor in that order. create wraps the providers in a new factory.
 * newSeasonSelectedPresenter skips providers and takes the three values directly. Nothing is
 * cached, so each get() makes a new presenter.
 */
package com.welvitia.sinema.ui.activities.season_selected;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.SeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonSelectedPresenter_Factory implements Factory<SeasonSelectedPresenter> {
  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SelectedSeasonContract.View> viewProvider;

  public SeasonSelectedPresenter_Factory(
      Provider<SeriesService> seriesServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedSeasonContract.View> viewProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SeasonSelectedPresenter get() {
    // Every call asks all three providers again, so a change in any provider's output shows up in
    // the next presenter.
    return provideInstance(seriesServiceProvider, schedulerProvider, viewProvider);
  }

  public static SeasonSelectedPresenter provideInstance(
      Provider<SeriesService> seriesServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedSeasonContract.View> viewProvider) {
    // The providers are read left to right: service, scheduler, view. That order must match the
    // constructor's parameters, because the scheduler and the view are different types and a
    // mismatch would not compile.
    return new SeasonSelectedPresenter(
        seriesServiceProvider.get(), schedulerProvider.get(), viewProvider.get());
  }

  public static SeasonSelectedPresenter_Factory create(
      Provider<SeriesService> seriesServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedSeasonContract.View> viewProvider) {
    return new SeasonSelectedPresenter_Factory(
        seriesServiceProvider, schedulerProvider, viewProvider);
  }

  public static SeasonSelectedPresenter newSeasonSelectedPresenter(
      SeriesService seriesService, Scheduler scheduler,
      SelectedSeasonContract.View view) {
    return new SeasonSelectedPresenter(
        seriesService, scheduler, view);
  }
}
