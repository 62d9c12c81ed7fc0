/*
 * Supplies the dashboard series contract view. It takes the DashboardSeriesFragment from its
 * provider and passes it to the module's providesView, which decides which object serves as the
 * view. Each get() repeats both steps with no caching. A null from providesView throws
 * NullPointerException with the message shown.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesContract;
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardSeriesFragModule_ProvidesViewFactory implements Factory<DashboardSeriesContract.View> {
  private final DashboardSeriesFragModule module;

  /**
   * Yields the concrete fragment, not the contract type; the module's providesView maps one to the
   * other.
   */
  private final Provider<DashboardSeriesFragment> viewProvider;

  public DashboardSeriesFragModule_ProvidesViewFactory(DashboardSeriesFragModule module,
      Provider<DashboardSeriesFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DashboardSeriesContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static DashboardSeriesContract.View provideInstance(DashboardSeriesFragModule module,
      Provider<DashboardSeriesFragment> viewProvider) {
    // The fragment is fetched anew on every call, so the view returned is whatever the fragment
    // provider gives at that moment.
    return proxyProvidesView(module, viewProvider.get());
  }

  public static DashboardSeriesFragModule_ProvidesViewFactory create(
      DashboardSeriesFragModule module, Provider<DashboardSeriesFragment> viewProvider) {
    return new DashboardSeriesFragModule_ProvidesViewFactory(module, viewProvider);
  }

  public static DashboardSeriesContract.View proxyProvidesView(DashboardSeriesFragModule instance,
      DashboardSeriesFragment fragment) {
    return Preconditions.checkNotNull(
        instance.providesView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
