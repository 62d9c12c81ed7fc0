/*
 * Injects a ViewModelProvider.Factory into a TopRatedSeriesActivity. A provider is kept from
 * construction. injectMembers reads one factory from it per call and passes it to
 * injectViewModelFactory, which assigns the viewModelFactory field.
 */
package com.welvitia.sinema.ui.activities.paginated_series;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopRatedSeriesActivity_MembersInjector implements MembersInjector<TopRatedSeriesActivity> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TopRatedSeriesActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TopRatedSeriesActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TopRatedSeriesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopRatedSeriesActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * No null or type check is made, so whatever factory arrives replaces the field's previous value
   * as-is.
   */
  public static void injectViewModelFactory(TopRatedSeriesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
