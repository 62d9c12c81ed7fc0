/*
 * Supplies a DashboardMoviesFragment with its presenter by writing the presenter field. The
 * constructor stores a Provider, and injectMembers asks it for a presenter on each call before
 * handing that presenter to the static injectPresenter, which tests or other code can also call
 * with an instance they already have.
 */
package com.welvitia.sinema.ui.fragments.dashboard_movies;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardMoviesFragment_MembersInjector implements MembersInjector<DashboardMoviesFragment> {
  private final Provider<DashboardMoviesContract.Presenter> presenterProvider;

  public DashboardMoviesFragment_MembersInjector(
      Provider<DashboardMoviesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardMoviesFragment> create(
      Provider<DashboardMoviesContract.Presenter> presenterProvider) {
    return new DashboardMoviesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardMoviesFragment instance) {
    // Each injection calls get(), so a fresh or shared presenter depends solely on the provider's
    // scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DashboardMoviesFragment instance,
      DashboardMoviesContract.Presenter presenter) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.presenter = presenter;
  }
}
