/*
 * Fills two fields of a SingleMovieActivity: a DispatchingAndroidInjector for Fragment and a
 * SingleMovieContract presenter. Each field has its own provider and its own static setter.
 * injectMembers resolves both providers and calls the two setters one after the other. The static
 * setters let code that already holds the values assign them without going through providers.
 */
package com.welvitia.sinema.ui.activities.single_movie;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SingleMovieActivity_MembersInjector implements MembersInjector<SingleMovieActivity> {
  /**
   * The activity can use this injector to inject the fragments it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SingleMovieContract.Presenter> presenterProvider;

  public SingleMovieActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SingleMovieContract.Presenter> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleMovieActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SingleMovieContract.Presenter> presenterProvider) {
    return new SingleMovieActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SingleMovieActivity instance) {
    // The fragment injector is assigned before the presenter. The two setters write separate
    // fields, so neither assignment reads the other's result.
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The presenter is resolved from its provider only after the fragment injector has been
    // assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      SingleMovieActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectPresenter(
      SingleMovieActivity instance, SingleMovieContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
