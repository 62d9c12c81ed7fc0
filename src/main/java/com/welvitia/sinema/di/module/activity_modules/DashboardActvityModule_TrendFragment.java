/*
 * Registers TrendingFragment for Dagger Android injection. The @Binds method maps
 * TrendingFragment.class to this file's subcomponent builder, which builds a subcomponent to
 * inject the fragment.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.ui.fragments.trending.TrendingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_TrendFragment.TrendingFragmentSubcomponent.class
)
public abstract class DashboardActvityModule_TrendFragment {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_TrendFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TrendingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TrendingFragmentSubcomponent.Builder builder);

  /**
   * Adds TrendsFragmentProvider, so its bindings exist only within this fragment's subcomponent.
   */
  @Subcomponent(
      modules = {
          TrendsFragmentProvider.class
      }
  )
  public interface TrendingFragmentSubcomponent extends AndroidInjector<TrendingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrendingFragment> {
    }
  }
}
