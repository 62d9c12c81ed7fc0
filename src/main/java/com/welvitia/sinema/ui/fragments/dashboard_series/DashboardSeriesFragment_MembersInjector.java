/*
 * Supplies a DashboardSeriesFragment with its presenter by writing the presenter field. The
 * constructor keeps a Provider. injectMembers fetches one presenter per call and routes it through
 * the static injectPresenter, which also accepts a presenter supplied by other code.
 */
package com.welvitia.sinema.ui.fragments.dashboard_series;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardSeriesFragment_MembersInjector implements MembersInjector<DashboardSeriesFragment> {
  private final Provider<DashboardSeriesContract.Presenter> presenterProvider;

  public DashboardSeriesFragment_MembersInjector(
      Provider<DashboardSeriesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardSeriesFragment> create(
      Provider<DashboardSeriesContract.Presenter> presenterProvider) {
    return new DashboardSeriesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardSeriesFragment instance) {
    // A new get() runs each time, so the provider's scoping decides whether the presenter is
    // reused.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DashboardSeriesFragment instance,
      DashboardSeriesContract.Presenter presenter) {
    // A direct field write, so the field cannot be private.
    instance.presenter = presenter;
  }
}
