/*
 * Sets the presenter field of a SelectedActorActivity. injectMembers takes one presenter from the
 * provider on each call and passes it to the static injectPresenter, which can also be called with
 * a presenter built elsewhere.
 */
package com.welvitia.sinema.ui.activities.selected_actor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedActorActivity_MembersInjector implements MembersInjector<SelectedActorActivity> {
  private final Provider<SelectedActorContract.Presenter> presenterProvider;

  public SelectedActorActivity_MembersInjector(
      Provider<SelectedActorContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectedActorActivity> create(
      Provider<SelectedActorContract.Presenter> presenterProvider) {
    return new SelectedActorActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectedActorActivity instance) {
    // The provider is queried on each injection and the result is not stored here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SelectedActorActivity instance, SelectedActorContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
