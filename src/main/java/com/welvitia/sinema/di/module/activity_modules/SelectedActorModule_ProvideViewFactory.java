/*
 * Supplies the selected actor contract view. On every get() it takes the SelectedActorActivity
 * from its provider and passes it to the module's provideView. A null result throws
 * NullPointerException with the message below, instead of injecting null.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity;
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectedActorModule_ProvideViewFactory
    implements Factory<SelectedActorContract.View> {
  private final SelectedActorModule module;

  /**
   * Yields the concrete activity; the module decides how it serves as the contract view.
   */
  private final Provider<SelectedActorActivity> viewProvider;

  public SelectedActorModule_ProvideViewFactory(SelectedActorModule module,
      Provider<SelectedActorActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectedActorContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static SelectedActorContract.View provideInstance(SelectedActorModule module,
      Provider<SelectedActorActivity> viewProvider) {
    // Fetches the activity on each call, with no caching in this class.
    return proxyProvideView(module, viewProvider.get());
  }

  public static SelectedActorModule_ProvideViewFactory create(SelectedActorModule module,
      Provider<SelectedActorActivity> viewProvider) {
    return new SelectedActorModule_ProvideViewFactory(module, viewProvider);
  }

  public static SelectedActorContract.View proxyProvideView(SelectedActorModule instance,
      SelectedActorActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
