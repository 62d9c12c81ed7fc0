/*
 * Sets the viewModelFactory field on a DiscoverMovieFragments instance. The constructor stores a
 * Provider of ViewModelProvider.Factory. injectMembers requests one factory per call and passes it
 * to the static injectViewModelFactory, which other code can also call with its own factory.
 */
package com.welvitia.sinema.ui.fragments.discover.disc_fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverMovieFragments_MembersInjector implements MembersInjector<DiscoverMovieFragments> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DiscoverMovieFragments_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverMovieFragments> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DiscoverMovieFragments_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverMovieFragments instance) {
    // The fragment later uses this factory to obtain its view models, so injection must happen
    // before those lookups.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DiscoverMovieFragments instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The write requires the field to be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
