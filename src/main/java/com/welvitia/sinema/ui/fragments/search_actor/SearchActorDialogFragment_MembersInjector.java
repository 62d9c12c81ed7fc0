/*
 * Fills the presenter field of a SearchActorDialogFragment from a Provider of the search-actor
 * presenter contract, through Dagger's MembersInjector interface. injectMembers asks the provider
 * for one presenter on each call and passes it to injectPresenter, which writes the field
 * directly, so that field has to stay reachable from this package.
 */
package com.welvitia.sinema.ui.fragments.search_actor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActorDialogFragment_MembersInjector implements MembersInjector<SearchActorDialogFragment> {
  private final Provider<SearchActorDialogContract.Presenter> presenterProvider;

  public SearchActorDialogFragment_MembersInjector(
      Provider<SearchActorDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActorDialogFragment> create(
      Provider<SearchActorDialogContract.Presenter> presenterProvider) {
    return new SearchActorDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActorDialogFragment instance) {
    // This class keeps no presenter of its own, so whether two injections share one instance
    // depends only on how presenterProvider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchActorDialogFragment instance,
      SearchActorDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
