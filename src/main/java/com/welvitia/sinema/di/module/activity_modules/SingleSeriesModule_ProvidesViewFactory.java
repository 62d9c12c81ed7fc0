/*
 * Supplies SingleSeriesContract.View to the Dagger graph from a SingleSeriesActivity provider.
 * get() forwards to provideInstance, which resolves the activity and passes it to
 * proxyProvidesView. That method calls SingleSeriesModule.providesView and throws
 * NullPointerException if it returns null, so consumers never receive a null view.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity;
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleSeriesModule_ProvidesViewFactory
    implements Factory<SingleSeriesContract.View> {
  private final SingleSeriesModule module;

  /**
   * Yields the SingleSeriesActivity itself; the module's providesView maps that activity to the
   * contract's View type.
   */
  private final Provider<SingleSeriesActivity> viewProvider;

  public SingleSeriesModule_ProvidesViewFactory(
      SingleSeriesModule module, Provider<SingleSeriesActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SingleSeriesContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static SingleSeriesContract.View provideInstance(
      SingleSeriesModule module, Provider<SingleSeriesActivity> viewProvider) {
    // The activity is looked up on each call rather than captured when the factory is constructed.
    return proxyProvidesView(module, viewProvider.get());
  }

  public static SingleSeriesModule_ProvidesViewFactory create(
      SingleSeriesModule module, Provider<SingleSeriesActivity> viewProvider) {
    return new SingleSeriesModule_ProvidesViewFactory(module, viewProvider);
  }

  public static SingleSeriesContract.View proxyProvidesView(
      SingleSeriesModule module, SingleSeriesActivity activity) {
    return Preconditions.checkNotNull(
        module.providesView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
