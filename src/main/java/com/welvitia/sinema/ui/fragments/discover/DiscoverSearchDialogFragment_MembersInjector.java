/*
 * Supplies a DiscoverSearchDialogFragment with its presenter. The stored Provider is asked for a
 * presenter each time injectMembers runs, and the result is written by the static injectPresenter,
 * which other code can call with its own presenter.
 */
package com.welvitia.sinema.ui.fragments.discover;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverSearchDialogFragment_MembersInjector implements MembersInjector<DiscoverSearchDialogFragment> {
  private final Provider<DiscoverSearchContract.Presenter> presenterProvider;

  public DiscoverSearchDialogFragment_MembersInjector(
      Provider<DiscoverSearchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscoverSearchDialogFragment> create(
      Provider<DiscoverSearchContract.Presenter> presenterProvider) {
    return new DiscoverSearchDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscoverSearchDialogFragment instance) {
    // Called once per fragment instance, and each call may yield a different presenter depending
    // on the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DiscoverSearchDialogFragment instance,
      DiscoverSearchContract.Presenter presenter) {
    // Needs the presenter field to be at least package-visible.
    instance.presenter = presenter;
  }
}
