/*
 * Sets the presenter field of a SingleSeriesActivity. injectMembers gets a presenter from the
 * provider each time and delegates to the static injectPresenter, which can also be used on its
 * own with a ready presenter.
 */
package com.welvitia.sinema.ui.activities.single_series;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleSeriesActivity_MembersInjector implements MembersInjector<SingleSeriesActivity> {
  private final Provider<SingleSeriesContract.Presenter> presenterProvider;

  public SingleSeriesActivity_MembersInjector(
      Provider<SingleSeriesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleSeriesActivity> create(
      Provider<SingleSeriesContract.Presenter> presenterProvider) {
    return new SingleSeriesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SingleSeriesActivity instance) {
    // This class keeps no presenter, so repeated injections reuse an instance only if the provider
    // returns the same one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SingleSeriesActivity instance, SingleSeriesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
