/*
 * Fills the presenter field of a SearchMoviesDialogFragment through Dagger's MembersInjector
 * interface. injectMembers takes one presenter from presenterProvider on each call and hands it to
 * injectPresenter, which assigns the field directly, so the fragment must keep that field visible
 * within this package.
 */
package com.welvitia.sinema.ui.fragments.search_movies;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMoviesDialogFragment_MembersInjector implements MembersInjector<SearchMoviesDialogFragment> {
  private final Provider<SearchMoviesDialogContract.Presenter> presenterProvider;

  public SearchMoviesDialogFragment_MembersInjector(
      Provider<SearchMoviesDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchMoviesDialogFragment> create(
      Provider<SearchMoviesDialogContract.Presenter> presenterProvider) {
    return new SearchMoviesDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchMoviesDialogFragment instance) {
    // A second injection replaces the earlier presenter with whatever the provider returns next,
    // which may be a new object unless the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchMoviesDialogFragment instance,
      SearchMoviesDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
