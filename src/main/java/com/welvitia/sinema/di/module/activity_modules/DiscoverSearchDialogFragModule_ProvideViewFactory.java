/*
 * Supplies the discover search contract view. It takes the DiscoverSearchDialogFragment from its
 * provider and runs it through the module's provideView on each get(), with nothing cached. If
 * provideView returns null, a NullPointerException with the message below is thrown in place of
 * the value.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchContract;
import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverSearchDialogFragModule_ProvideViewFactory
    implements Factory<DiscoverSearchContract.View> {
  private final DiscoverSearchDialogFragModule module;

  /**
   * Provides the dialog fragment itself; provideView in the module turns it into the contract
   * view.
   */
  private final Provider<DiscoverSearchDialogFragment> viewProvider;

  public DiscoverSearchDialogFragModule_ProvideViewFactory(
      DiscoverSearchDialogFragModule module,
      Provider<DiscoverSearchDialogFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DiscoverSearchContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static DiscoverSearchContract.View provideInstance(DiscoverSearchDialogFragModule module,
      Provider<DiscoverSearchDialogFragment> viewProvider) {
    // Asks the fragment provider at every call, so the result tracks whatever instance that
    // provider currently returns.
    return proxyProvideView(module, viewProvider.get());
  }

  public static DiscoverSearchDialogFragModule_ProvideViewFactory create(
      DiscoverSearchDialogFragModule module,
      Provider<DiscoverSearchDialogFragment> viewProvider) {
    return new DiscoverSearchDialogFragModule_ProvideViewFactory(module, viewProvider);
  }

  public static DiscoverSearchContract.View proxyProvideView(
      DiscoverSearchDialogFragModule instance, DiscoverSearchDialogFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
