/*
 * Turns a TrendingFragment_v2 into TrendingFragContract_v2.View for the Dagger graph. get()
 * delegates to provideInstance, which pulls the fragment from its provider and passes it to
 * proxyProvidesView. There TrendingFragProvider_v2.providesView maps it, and a null result is
 * rejected with a NullPointerException.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragContract_v2;
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragment_v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrendingFragProvider_v2_ProvidesViewFactory
    implements Factory<TrendingFragContract_v2.View> {
  private final TrendingFragProvider_v2 module;

  /**
   * Provides the concrete fragment; the contract View exists only after providesView has converted
   * it.
   */
  private final Provider<TrendingFragment_v2> viewProvider;

  public TrendingFragProvider_v2_ProvidesViewFactory(
      TrendingFragProvider_v2 module, Provider<TrendingFragment_v2> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public TrendingFragContract_v2.View get() {
    return provideInstance(module, viewProvider);
  }

  public static TrendingFragContract_v2.View provideInstance(
      TrendingFragProvider_v2 module, Provider<TrendingFragment_v2> viewProvider) {
    // The fragment is fetched anew on every call, so this factory keeps no reference to any
    // fragment between calls.
    return proxyProvidesView(module, viewProvider.get());
  }

  public static TrendingFragProvider_v2_ProvidesViewFactory create(
      TrendingFragProvider_v2 module, Provider<TrendingFragment_v2> viewProvider) {
    return new TrendingFragProvider_v2_ProvidesViewFactory(module, viewProvider);
  }

  public static TrendingFragContract_v2.View proxyProvidesView(
      TrendingFragProvider_v2 module, TrendingFragment_v2 fragment) {
    return Preconditions.checkNotNull(
        module.providesView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
