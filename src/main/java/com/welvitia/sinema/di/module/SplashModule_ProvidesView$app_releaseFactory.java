/*
 * Supplies the splash-screen View. get() takes the SplashScreenActivity from its provider and
 * passes it to the module's providesView$app_release, and that method's non-null result becomes
 * the View. Nothing is cached, so each get() repeats the provider and module calls.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.ui.SplashScreenActivity;
import com.welvitia.sinema.ui.SplashScreenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesView$app_releaseFactory implements Factory<SplashScreenContract.View> {
  private final SplashModule module;

  /**
   * Despite its name, this provides the activity, which the module turns into the View.
   */
  private final Provider<SplashScreenActivity> viewProvider;

  public SplashModule_ProvidesView$app_releaseFactory(
      SplashModule module,
      Provider<SplashScreenActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashScreenContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static SplashScreenContract.View provideInstance(
      SplashModule module,
      Provider<SplashScreenActivity> viewProvider) {
    // The activity is fetched on every call rather than stored in the factory.
    return proxyProvidesView$app_release(module, viewProvider.get());
  }

  public static SplashModule_ProvidesView$app_releaseFactory create(
      SplashModule module,
      Provider<SplashScreenActivity> viewProvider) {
    return new SplashModule_ProvidesView$app_releaseFactory(module, viewProvider);
  }

  public static SplashScreenContract.View proxyProvidesView$app_release(
      SplashModule instance,
      SplashScreenActivity view) {
    // A null View throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesView$app_release(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
