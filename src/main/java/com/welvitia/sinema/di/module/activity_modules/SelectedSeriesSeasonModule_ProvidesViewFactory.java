/*
 * Supplies the selected season contract view. Each get() takes the SeasonSelectedActivity from its
 * provider and passes it to the module's providesView, keeping no instance between calls. A null
 * from providesView is reported as a NullPointerException carrying the message below.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.ui.activities.season_selected.SeasonSelectedActivity;
import com.welvitia.sinema.ui.activities.season_selected.SelectedSeasonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectedSeriesSeasonModule_ProvidesViewFactory
    implements Factory<SelectedSeasonContract.View> {
  private final SelectedSeriesSeasonModule module;

  /**
   * Provides the activity itself; the module's providesView turns it into the contract view.
   */
  private final Provider<SeasonSelectedActivity> viewProvider;

  public SelectedSeriesSeasonModule_ProvidesViewFactory(SelectedSeriesSeasonModule module,
      Provider<SeasonSelectedActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectedSeasonContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static SelectedSeasonContract.View provideInstance(SelectedSeriesSeasonModule module,
      Provider<SeasonSelectedActivity> viewProvider) {
    // Calls the activity provider every time, so the view follows whatever instance that provider
    // returns.
    return proxyProvidesView(module, viewProvider.get());
  }

  public static SelectedSeriesSeasonModule_ProvidesViewFactory create(
      SelectedSeriesSeasonModule module, Provider<SeasonSelectedActivity> viewProvider) {
    return new SelectedSeriesSeasonModule_ProvidesViewFactory(module, viewProvider);
  }

  public static SelectedSeasonContract.View proxyProvidesView(SelectedSeriesSeasonModule instance,
      SeasonSelectedActivity activity) {
    return Preconditions.checkNotNull(
        instance.providesView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
