/*
 * Fills the presenter field of a TrendingFragment_v2 under Dagger's MembersInjector contract.
 * injectMembers asks the Provider for a presenter on every call, so whether fragments share one
 * depends on how that Provider is bound. The static injectPresenter sets the field directly for a
 * caller that already holds a presenter.
 */
package com.welvitia.sinema.ui.fragments.trending_v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingFragment_v2_MembersInjector implements MembersInjector<TrendingFragment_v2> {
  private final Provider<TrendingFragContract_v2.Presenter> presenterProvider;

  public TrendingFragment_v2_MembersInjector(
      Provider<TrendingFragContract_v2.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrendingFragment_v2> create(
      Provider<TrendingFragContract_v2.Presenter> presenterProvider) {
    return new TrendingFragment_v2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrendingFragment_v2 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TrendingFragment_v2 instance, TrendingFragContract_v2.Presenter presenter) {
    instance.presenter = presenter;
  }
}
