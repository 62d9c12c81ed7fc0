/*
 * Fills the presenter field of a SplashScreenActivity. injectMembers asks the stored provider for
 * a presenter on each call and hands it to the static injectPresenter, which only assigns the
 * field.
 */
package com.welvitia.sinema.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {

  private final Provider<SplashScreenContract.Presenter> presenterProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<SplashScreenContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashScreenContract.Presenter> presenterProvider) {
    return new SplashScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and public so a caller that already holds a presenter can set it directly without a
   * provider; it needs the presenter field to be reachable from this package.
   */
  public static void injectPresenter(SplashScreenActivity instance,
      SplashScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
