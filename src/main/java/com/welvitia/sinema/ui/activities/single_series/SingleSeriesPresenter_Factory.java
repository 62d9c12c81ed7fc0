/*
 * Builds SingleSeriesPresenter objects from providers of a SeriesRepository, a scheduler and a
 * view. get() sends the stored providers to provideInstance, which resolves each once and passes
 * the results to the constructor. create bundles providers into a factory.
 * newSingleSeriesPresenter takes resolved values for callers that have them. No presenter is
 * retained between calls, so each get() builds a new one.
 */
package com.welvitia.sinema.ui.activities.single_series;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.SeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleSeriesPresenter_Factory implements Factory<SingleSeriesPresenter> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SingleSeriesContract.View> viewProvider;

  public SingleSeriesPresenter_Factory(
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSeriesContract.View> viewProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SingleSeriesPresenter get() {
    // Each call resolves the three providers again and returns a distinct presenter.
    return provideInstance(seriesRepositoryProvider, schedulerProvider, viewProvider);
  }

  public static SingleSeriesPresenter provideInstance(
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSeriesContract.View> viewProvider) {
    // The order repository, scheduler, view follows the constructor's parameter list. Swapping two
    // of these arguments would not compile, since their types differ.
    return new SingleSeriesPresenter(
        seriesRepositoryProvider.get(), schedulerProvider.get(), viewProvider.get());
  }

  public static SingleSeriesPresenter_Factory create(
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SingleSeriesContract.View> viewProvider) {
    return new SingleSeriesPresenter_Factory(
        seriesRepositoryProvider, schedulerProvider, viewProvider);
  }

  public static SingleSeriesPresenter newSingleSeriesPresenter(
      SeriesRepository repository, Scheduler scheduler,
      SingleSeriesContract.View view) {
    // This overload takes resolved values rather than providers, so nothing is looked up.
    return new SingleSeriesPresenter(
        repository, scheduler, view);
  }
}
