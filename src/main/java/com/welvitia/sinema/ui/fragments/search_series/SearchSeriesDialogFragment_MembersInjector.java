/*
 * Sets the presenter field of a SearchSeriesDialogFragment through Dagger's MembersInjector
 * interface. injectMembers requests one presenter from presenterProvider and passes it to the
 * static injectPresenter, which assigns the field directly, so that field must be non-private and
 * reachable from this package.
 */
package com.welvitia.sinema.ui.fragments.search_series;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSeriesDialogFragment_MembersInjector implements MembersInjector<SearchSeriesDialogFragment> {
  private final Provider<SearchSeriesDialogContract.Presenter> presenterProvider;

  public SearchSeriesDialogFragment_MembersInjector(
      Provider<SearchSeriesDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchSeriesDialogFragment> create(
      Provider<SearchSeriesDialogContract.Presenter> presenterProvider) {
    return new SearchSeriesDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchSeriesDialogFragment instance) {
    // The provider is called on every injection, so reusing one presenter across fragments depends
    // on the provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchSeriesDialogFragment instance,
      SearchSeriesDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
