/*
 * Gives a NowPlayingMoviesActivity its ViewModelProvider.Factory. create or the constructor keeps
 * the provider. injectMembers fetches one factory from it per call and passes it to
 * injectViewModelFactory, which just writes the viewModelFactory field.
 */
package com.welvitia.sinema.ui.activities.paginated_movies;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NowPlayingMoviesActivity_MembersInjector implements MembersInjector<NowPlayingMoviesActivity> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NowPlayingMoviesActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NowPlayingMoviesActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NowPlayingMoviesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NowPlayingMoviesActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Kept static and public so a factory already in hand can be set directly, skipping the provider
   * lookup that injectMembers makes.
   */
  public static void injectViewModelFactory(NowPlayingMoviesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
