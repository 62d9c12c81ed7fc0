/*
 * Registers DiscoverSeriesFragment for Dagger Android injection. The @Binds method maps
 * DiscoverSeriesFragment.class to this file's subcomponent builder, which builds a subcomponent to
 * inject the fragment.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverSeriesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_DiscoverSeriesFrag.DiscoverSeriesFragmentSubcomponent.class
)
public abstract class DashboardActvityModule_DiscoverSeriesFrag {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_DiscoverSeriesFrag() {}

  @Binds
  @IntoMap
  @FragmentKey(DiscoverSeriesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DiscoverSeriesFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so every dependency of the fragment must come from the parent
   * component.
   */
  @Subcomponent
  public interface DiscoverSeriesFragmentSubcomponent extends AndroidInjector<DiscoverSeriesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoverSeriesFragment> {
    }
  }
}
