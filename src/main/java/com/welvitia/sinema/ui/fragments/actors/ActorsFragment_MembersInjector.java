/*
 * Sets an ActorsFragment's viewModelFactory field from a Provider kept since construction.
 * injectMembers pulls one factory per call and passes it to the static setter, so a caller holding
 * a ready factory can also use the setter directly.
 */
package com.welvitia.sinema.ui.fragments.actors;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActorsFragment_MembersInjector implements MembersInjector<ActorsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ActorsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActorsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActorsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActorsFragment instance) {
    // Provider.get() runs on each injection, so whether fragments share one factory depends on how
    // that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ActorsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This direct write compiles only because the field is not private and this class sits in the
    // fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
