/*
 * Registers SearchActorDialogFragment for Dagger Android injection. The @Binds method maps that
 * class to this file's subcomponent builder, which builds the subcomponent that injects the dialog
 * fragment.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.di.module.SearchActorFragModule;
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_SearchActorFragment.SearchActorDialogFragmentSubcomponent.class
)
public abstract class DashboardActvityModule_SearchActorFragment {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_SearchActorFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchActorDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchActorDialogFragmentSubcomponent.Builder builder);

  /**
   * Adds SearchActorFragModule, imported from the parent di.module package, so its bindings apply
   * only inside this dialog fragment's subcomponent.
   */
  @Subcomponent(
      modules = {
          SearchActorFragModule.class
      }
  )
  public interface SearchActorDialogFragmentSubcomponent extends AndroidInjector<SearchActorDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActorDialogFragment> {
    }
  }
}
