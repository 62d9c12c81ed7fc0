/*
 * Sets the ViewModelProvider.Factory on an OnAirSeriesActvity. injectMembers takes one factory
 * from the stored provider and calls injectViewModelFactory, which writes it into the activity's
 * viewModelFactory field and does nothing else.
 */
package com.welvitia.sinema.ui.activities.paginated_series;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnAirSeriesActvity_MembersInjector implements MembersInjector<OnAirSeriesActvity> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnAirSeriesActvity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnAirSeriesActvity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnAirSeriesActvity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnAirSeriesActvity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a factory can set it without building this injector or a provider
   * first.
   */
  public static void injectViewModelFactory(OnAirSeriesActvity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
