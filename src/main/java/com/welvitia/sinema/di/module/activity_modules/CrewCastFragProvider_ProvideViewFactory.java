/*
 * Supplies a CrewCastContract.View to Dagger by taking a CrewCastFragment from its provider and
 * passing it to CrewCastFragProvider.provideView. get() runs through provideInstance to
 * proxyProvideView. Each call resolves the fragment afresh, with no caching.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastContract;
import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrewCastFragProvider_ProvideViewFactory implements Factory<CrewCastContract.View> {
  private final CrewCastFragProvider module;

  private final Provider<CrewCastFragment> viewProvider;

  public CrewCastFragProvider_ProvideViewFactory(CrewCastFragProvider module,
      Provider<CrewCastFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CrewCastContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static CrewCastContract.View provideInstance(CrewCastFragProvider module,
      Provider<CrewCastFragment> viewProvider) {
    // Fetches the fragment on every call, so the view returned is whatever fragment the provider
    // yields at that moment.
    return proxyProvideView(module, viewProvider.get());
  }

  public static CrewCastFragProvider_ProvideViewFactory create(CrewCastFragProvider module,
      Provider<CrewCastFragment> viewProvider) {
    return new CrewCastFragProvider_ProvideViewFactory(module, viewProvider);
  }

  public static CrewCastContract.View proxyProvideView(CrewCastFragProvider instance,
      CrewCastFragment fragment) {
    // If provideView returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
