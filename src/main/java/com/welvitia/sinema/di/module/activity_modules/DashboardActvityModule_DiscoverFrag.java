/*
 * Registers DiscoverFragment for Dagger Android injection. The @Binds method maps
 * DiscoverFragment.class to this file's subcomponent builder, which builds the subcomponent that
 * injects the fragment.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.ui.fragments.discover.DiscoverFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_DiscoverFrag.DiscoverFragmentSubcomponent.class
)
public abstract class DashboardActvityModule_DiscoverFrag {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_DiscoverFrag() {}

  @Binds
  @IntoMap
  @FragmentKey(DiscoverFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DiscoverFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so injection relies only on bindings the parent component exposes.
   */
  @Subcomponent
  public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoverFragment> {
    }
  }
}
