/*
 * Registers DashboardMoviesFragment for Dagger Android injection. The @Binds method maps
 * DashboardMoviesFragment.class to this file's subcomponent builder, and each injection builds
 * that subcomponent to fill the fragment's fields.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_DashboardMoviesFragment.DashboardMoviesFragmentSubcomponent.class
)
public abstract class DashboardActvityModule_DashboardMoviesFragment {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_DashboardMoviesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DashboardMoviesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DashboardMoviesFragmentSubcomponent.Builder builder);

  /**
   * Adds DashboardFragsModules, whose providesView and providesPresenter bindings expose the
   * injected fragment as its contract view and build a presenter from that view, a
   * MoviesRepository and a Scheduler.
   */
  @Subcomponent(
      modules = {
          DashboardFragsModules.class
      }
  )
  public interface DashboardMoviesFragmentSubcomponent extends AndroidInjector<DashboardMoviesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardMoviesFragment> {
    }
  }
}
