/*
 * Fills the viewModelFactory field of an UpComingMoviesActivity. injectMembers asks the provider
 * held since construction for one ViewModelProvider.Factory and forwards it to the static
 * injectViewModelFactory, which assigns it to the activity.
 */
package com.welvitia.sinema.ui.activities.paginated_movies;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpComingMoviesActivity_MembersInjector implements MembersInjector<UpComingMoviesActivity> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UpComingMoviesActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpComingMoviesActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UpComingMoviesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpComingMoviesActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Does nothing beyond a field write, so the field must be reachable from this package, and the
   * factory passed in is stored exactly as given.
   */
  public static void injectViewModelFactory(UpComingMoviesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
