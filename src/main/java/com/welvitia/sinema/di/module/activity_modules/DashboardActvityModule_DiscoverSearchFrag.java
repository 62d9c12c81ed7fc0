/*
 * Registers DiscoverSearchDialogFragment for Dagger Android injection. The @Binds method maps that
 * class to this file's subcomponent builder, which builds the subcomponent that injects the dialog
 * fragment.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_DiscoverSearchFrag.DiscoverSearchDialogFragmentSubcomponent.class
)
public abstract class DashboardActvityModule_DiscoverSearchFrag {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_DiscoverSearchFrag() {}

  @Binds
  @IntoMap
  @FragmentKey(DiscoverSearchDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DiscoverSearchDialogFragmentSubcomponent.Builder builder);

  /**
   * Adds DiscoverSearchDialogFragModule, so its bindings are available while injecting this dialog
   * fragment but not in the parent component.
   */
  @Subcomponent(
      modules = {
          DiscoverSearchDialogFragModule.class
      }
  )
  public interface DiscoverSearchDialogFragmentSubcomponent extends AndroidInjector<DiscoverSearchDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoverSearchDialogFragment> {
    }
  }
}
