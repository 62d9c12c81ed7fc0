/*
 * Supplies the actor-search View for injection: get() pulls the fragment from its provider and
 * passes it to the module's provideView, whose result must not be null. Nothing is cached here, so
 * each get() calls the fragment provider and the module again.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogContract;
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActorFragModule_ProvideViewFactory implements Factory<SearchActorDialogContract.View> {
  private final SearchActorFragModule module;

  private final Provider<SearchActorDialogFragment> fragmentProvider;

  public SearchActorFragModule_ProvideViewFactory(
      SearchActorFragModule module,
      Provider<SearchActorDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchActorDialogContract.View get() {
    return provideInstance(module, fragmentProvider);
  }

  public static SearchActorDialogContract.View provideInstance(
      SearchActorFragModule module,
      Provider<SearchActorDialogFragment> fragmentProvider) {
    // The fragment is fetched when this runs, not when the factory is built, so creating the
    // factory calls no provider.
    return proxyProvideView(module, fragmentProvider.get());
  }

  public static SearchActorFragModule_ProvideViewFactory create(
      SearchActorFragModule module,
      Provider<SearchActorDialogFragment> fragmentProvider) {
    return new SearchActorFragModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SearchActorDialogContract.View proxyProvideView(
      SearchActorFragModule instance,
      SearchActorDialogFragment view) {
    // A null from provideView throws NullPointerException with this message instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(
        instance.provideView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
