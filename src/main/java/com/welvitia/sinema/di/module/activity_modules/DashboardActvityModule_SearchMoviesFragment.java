/*
 * Registers SearchMoviesDialogFragment for Dagger Android injection. The @Binds method maps that
 * class to this file's subcomponent builder, which builds the subcomponent that injects the dialog
 * fragment.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.di.module.SearchMoviesFragModules;
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_SearchMoviesFragment.SearchMoviesDialogFragmentSubcomponent.class
)
public abstract class DashboardActvityModule_SearchMoviesFragment {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_SearchMoviesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchMoviesDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchMoviesDialogFragmentSubcomponent.Builder builder);

  /**
   * Adds SearchMoviesFragModules from the parent di.module package, so its bindings are visible
   * while injecting this dialog fragment and not in the parent component.
   */
  @Subcomponent(
      modules = {
          SearchMoviesFragModules.class
      }
  )
  public interface SearchMoviesDialogFragmentSubcomponent extends AndroidInjector<SearchMoviesDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchMoviesDialogFragment> {
    }
  }
}
