/*
 * Writes a presenter into a TrendingFragment through Dagger's MembersInjector interface.
 * injectMembers draws one presenter from presenterProvider for each call and passes it to
 * injectPresenter, which assigns the field directly, so the fragment's presenter field must stay
 * reachable from this package.
 */
package com.welvitia.sinema.ui.fragments.trending;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingFragment_MembersInjector implements MembersInjector<TrendingFragment> {
  private final Provider<TrendingContract.Presenter> presenterProvider;

  public TrendingFragment_MembersInjector(Provider<TrendingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrendingFragment> create(
      Provider<TrendingContract.Presenter> presenterProvider) {
    return new TrendingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrendingFragment instance) {
    // Each injection asks the provider again, so sharing a presenter between fragments depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TrendingFragment instance,
      TrendingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
