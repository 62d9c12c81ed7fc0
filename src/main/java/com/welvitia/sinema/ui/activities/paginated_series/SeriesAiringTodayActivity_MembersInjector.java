/*
 * Hands a SeriesAiringTodayActivity the ViewModelProvider.Factory it needs. The provider passed to
 * the constructor or create is stored. Each injectMembers call pulls one factory from it and
 * passes it to injectViewModelFactory, a plain field assignment.
 */
package com.welvitia.sinema.ui.activities.paginated_series;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesAiringTodayActivity_MembersInjector implements MembersInjector<SeriesAiringTodayActivity> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SeriesAiringTodayActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SeriesAiringTodayActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SeriesAiringTodayActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider lookup happens here rather than in the constructor, so a factory is obtained only
   * when an activity is actually injected.
   */
  @Override
  public void injectMembers(SeriesAiringTodayActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SeriesAiringTodayActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
