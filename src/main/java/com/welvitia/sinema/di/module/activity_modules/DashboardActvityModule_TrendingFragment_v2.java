/*
 * Registers TrendingFragment_v2 for Dagger Android injection. The @Binds method maps
 * TrendingFragment_v2.class to this file's subcomponent builder, which builds the subcomponent
 * that injects the fragment.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragment_v2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_TrendingFragment_v2.TrendingFragment_v2Subcomponent.class
)
public abstract class DashboardActvityModule_TrendingFragment_v2 {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_TrendingFragment_v2() {}

  @Binds
  @IntoMap
  @FragmentKey(TrendingFragment_v2.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TrendingFragment_v2Subcomponent.Builder builder);

  /**
   * Adds TrendingFragProvider_v2, so its bindings are visible inside this fragment's subcomponent
   * and not in the parent component.
   */
  @Subcomponent(
      modules = {
          TrendingFragProvider_v2.class
      }
  )
  public interface TrendingFragment_v2Subcomponent extends AndroidInjector<TrendingFragment_v2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrendingFragment_v2> {
    }
  }
}
