/*
 * Exposes a TrendingFragment as TrendingContract.View in the Dagger graph. Each get() fetches the
 * fragment from viewProvider and runs it through TrendsFragmentProvider.trendingView via
 * proxyTrendingView, throwing NullPointerException if that method yields null.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.ui.fragments.trending.TrendingContract;
import com.welvitia.sinema.ui.fragments.trending.TrendingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrendsFragmentProvider_TrendingViewFactory
    implements Factory<TrendingContract.View> {
  private final TrendsFragmentProvider module;

  /**
   * Yields the concrete TrendingFragment, which trendingView then adapts to the contract View.
   */
  private final Provider<TrendingFragment> viewProvider;

  public TrendsFragmentProvider_TrendingViewFactory(
      TrendsFragmentProvider module, Provider<TrendingFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public TrendingContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static TrendingContract.View provideInstance(
      TrendsFragmentProvider module, Provider<TrendingFragment> viewProvider) {
    return proxyTrendingView(module, viewProvider.get());
  }

  /**
   * Equivalent to the constructor; the static proxyTrendingView can be called directly when the
   * fragment is already at hand.
   */
  public static TrendsFragmentProvider_TrendingViewFactory create(
      TrendsFragmentProvider module, Provider<TrendingFragment> viewProvider) {
    return new TrendsFragmentProvider_TrendingViewFactory(module, viewProvider);
  }

  public static TrendingContract.View proxyTrendingView(
      TrendsFragmentProvider module, TrendingFragment fragment) {
    return Preconditions.checkNotNull(
        module.trendingView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
