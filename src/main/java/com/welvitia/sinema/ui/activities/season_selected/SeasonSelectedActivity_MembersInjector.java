/*
 * Sets the presenter field of a SeasonSelectedActivity. injectMembers asks the provider for a
 * presenter on each call and hands it to the static injectPresenter, which callers can also use
 * directly when they already hold a presenter.
 */
package com.welvitia.sinema.ui.activities.season_selected;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonSelectedActivity_MembersInjector implements MembersInjector<SeasonSelectedActivity> {
  private final Provider<SelectedSeasonContract.Presenter> presenterProvider;

  public SeasonSelectedActivity_MembersInjector(
      Provider<SelectedSeasonContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeasonSelectedActivity> create(
      Provider<SelectedSeasonContract.Presenter> presenterProvider) {
    return new SeasonSelectedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeasonSelectedActivity instance) {
    // No presenter is kept here, so whether repeated injections share one presenter depends only
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SeasonSelectedActivity instance, SelectedSeasonContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
