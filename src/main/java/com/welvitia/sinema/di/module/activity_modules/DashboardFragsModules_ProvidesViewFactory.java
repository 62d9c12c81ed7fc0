/*
 * Supplies a DashboardMoviesContract.View to Dagger by taking a DashboardMoviesFragment from its
 * provider and passing it to DashboardFragsModules.providesView. get() runs through
 * provideInstance to proxyProvidesView. Nothing is cached, so each call resolves the fragment
 * again.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract;
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardFragsModules_ProvidesViewFactory implements Factory<DashboardMoviesContract.View> {
  private final DashboardFragsModules module;

  private final Provider<DashboardMoviesFragment> viewProvider;

  public DashboardFragsModules_ProvidesViewFactory(DashboardFragsModules module,
      Provider<DashboardMoviesFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DashboardMoviesContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static DashboardMoviesContract.View provideInstance(DashboardFragsModules module,
      Provider<DashboardMoviesFragment> viewProvider) {
    // Reads the fragment provider on every call, so the result follows whichever fragment the
    // provider yields at that moment.
    return proxyProvidesView(module, viewProvider.get());
  }

  public static DashboardFragsModules_ProvidesViewFactory create(DashboardFragsModules module,
      Provider<DashboardMoviesFragment> viewProvider) {
    return new DashboardFragsModules_ProvidesViewFactory(module, viewProvider);
  }

  public static DashboardMoviesContract.View proxyProvidesView(DashboardFragsModules instance,
      DashboardMoviesFragment fragment) {
    // If providesView returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
