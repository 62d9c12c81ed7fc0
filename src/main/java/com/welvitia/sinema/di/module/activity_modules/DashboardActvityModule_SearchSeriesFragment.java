/*
 * Registers SearchSeriesDialogFragment for Dagger Android injection. The @Binds method maps that
 * class to this file's subcomponent builder, which builds the subcomponent that injects the dialog
 * fragment.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.di.module.SearchSeriesFragModules;
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_SearchSeriesFragment.SearchSeriesDialogFragmentSubcomponent.class
)
public abstract class DashboardActvityModule_SearchSeriesFragment {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_SearchSeriesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchSeriesDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchSeriesDialogFragmentSubcomponent.Builder builder);

  /**
   * Adds SearchSeriesFragModules from the parent di.module package, so its bindings are visible
   * while injecting this dialog fragment and not in the parent component.
   */
  @Subcomponent(
      modules = {
          SearchSeriesFragModules.class
      }
  )
  public interface SearchSeriesDialogFragmentSubcomponent extends AndroidInjector<SearchSeriesDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchSeriesDialogFragment> {
    }
  }
}
