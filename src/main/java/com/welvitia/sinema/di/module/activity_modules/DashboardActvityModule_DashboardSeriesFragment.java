/*
 * Registers DashboardSeriesFragment for Dagger Android injection. The @Binds method maps
 * DashboardSeriesFragment.class to this file's subcomponent builder, which builds a subcomponent
 * to inject the fragment.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_DashboardSeriesFragment.DashboardSeriesFragmentSubcomponent.class
)
public abstract class DashboardActvityModule_DashboardSeriesFragment {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_DashboardSeriesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DashboardSeriesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DashboardSeriesFragmentSubcomponent.Builder builder);

  /**
   * Adds DashboardSeriesFragModule, so its bindings are visible inside this fragment's
   * subcomponent and not in the parent component.
   */
  @Subcomponent(
      modules = {
          DashboardSeriesFragModule.class
      }
  )
  public interface DashboardSeriesFragmentSubcomponent extends AndroidInjector<DashboardSeriesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardSeriesFragment> {
    }
  }
}
