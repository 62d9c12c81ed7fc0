/*
 * Supplies the dashboard series presenter to Dagger. On each get() it pulls a view, a
 * SeriesRepository and a Scheduler from their providers and hands them to the module's
 * providePresenter. This class caches nothing, so every get() asks the providers and the module
 * again; any sharing of one presenter has to come from them or from a scoped wrapper. A null from
 * the module becomes a NullPointerException with the message below, so no caller ever receives a
 * null presenter.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.SeriesRepository;
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardSeriesFragModule_ProvidePresenterFactory
        implements Factory<DashboardSeriesContract.Presenter> {
  /**
   * Module whose providePresenter builds the presenter; it is kept so that get() can run any
   * number of times.
   */
  private final DashboardSeriesFragModule module;

  private final Provider<DashboardSeriesContract.View> viewProvider;

  private final Provider<SeriesRepository> seriesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DashboardSeriesFragModule_ProvidePresenterFactory(
      DashboardSeriesFragModule module,
      Provider<DashboardSeriesContract.View> viewProvider,
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DashboardSeriesContract.Presenter get() {
    return provideInstance(
        module, viewProvider, seriesRepositoryProvider, schedulerProvider);
  }

  /**
   * The three get() calls are evaluated left to right, so the view is resolved first, then the
   * repository, then the scheduler. If any provider throws, the providers after it are not asked.
   */
  public static DashboardSeriesContract.Presenter provideInstance(
      DashboardSeriesFragModule module,
      Provider<DashboardSeriesContract.View> viewProvider,
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return proxyProvidePresenter(
        module, viewProvider.get(), seriesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static DashboardSeriesFragModule_ProvidePresenterFactory create(
      DashboardSeriesFragModule module,
      Provider<DashboardSeriesContract.View> viewProvider,
      Provider<SeriesRepository> seriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DashboardSeriesFragModule_ProvidePresenterFactory(
        module, viewProvider, seriesRepositoryProvider, schedulerProvider);
  }

  /**
   * Passes the arguments as view, repository, scheduler, which must stay in the order of the
   * module method's parameters.
   */
  public static DashboardSeriesContract.Presenter proxyProvidePresenter(
      DashboardSeriesFragModule instance,
      DashboardSeriesContract.View view,
      SeriesRepository seriesRepository,
      Scheduler scheduler) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, seriesRepository, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
