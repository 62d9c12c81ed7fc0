/*
 * Builds DashboardSeriesPresenter instances from three providers for the series repository, the
 * view and the scheduler. get() goes through the static provideInstance, which resolves all three
 * and calls the constructor. create bundles providers into a factory. newDashboardSeriesPresenter
 * builds from already resolved objects.
 */
package com.welvitia.sinema.ui.fragments.dashboard_series;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.SeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardSeriesPresenter_Factory implements Factory<DashboardSeriesPresenter> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  private final Provider<DashboardSeriesContract.View> viewProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DashboardSeriesPresenter_Factory(Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<DashboardSeriesContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DashboardSeriesPresenter get() {
    // No caching takes place, so every call yields a new presenter.
    return provideInstance(seriesRepositoryProvider, viewProvider, schedulerProvider);
  }

  public static DashboardSeriesPresenter provideInstance(
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<DashboardSeriesContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider) {
    // Unlike the movies factory, the repository comes first and the view second here, matching
    // this presenter's constructor signature. Swapping the arguments to mirror the other factory
    // would break compilation.
    return new DashboardSeriesPresenter(seriesRepositoryProvider.get(), viewProvider.get(), schedulerProvider.get());
  }

  public static DashboardSeriesPresenter_Factory create(
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<DashboardSeriesContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DashboardSeriesPresenter_Factory(seriesRepositoryProvider, viewProvider, schedulerProvider);
  }

  public static DashboardSeriesPresenter newDashboardSeriesPresenter(
      SeriesRepository seriesRepository, DashboardSeriesContract.View view,
      Scheduler scheduler) {
    // Same construction without providers, for callers holding the dependencies.
    return new DashboardSeriesPresenter(seriesRepository, view, scheduler);
  }
}
