/*
 * Registers DiscoverMovieFragments for Dagger Android injection. The @Binds method maps
 * DiscoverMovieFragments.class to this file's subcomponent builder, which builds a subcomponent to
 * inject each such fragment.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverMovieFragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_DiscoverMovieFrag.DiscoverMovieFragmentsSubcomponent.class
)
public abstract class DashboardActvityModule_DiscoverMovieFrag {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_DiscoverMovieFrag() {}

  @Binds
  @IntoMap
  @FragmentKey(DiscoverMovieFragments.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DiscoverMovieFragmentsSubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so every dependency of the fragment must come from the parent
   * component.
   */
  @Subcomponent
  public interface DiscoverMovieFragmentsSubcomponent extends AndroidInjector<DiscoverMovieFragments> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoverMovieFragments> {
    }
  }
}
