/*
 * Registers ActorsFragment for Dagger Android injection. The @Binds method puts this file's
 * subcomponent builder into a map keyed by ActorsFragment.class. Injecting such a fragment looks
 * up that builder and builds a subcomponent that injects it.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.ui.fragments.actors.ActorsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DashboardActvityModule_ActorsFragment.ActorsFragmentSubcomponent.class
)
public abstract class DashboardActvityModule_ActorsFragment {
  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed.
   */
  private DashboardActvityModule_ActorsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ActorsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ActorsFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so the fragment receives only bindings visible from the parent component.
   */
  @Subcomponent
  public interface ActorsFragmentSubcomponent extends AndroidInjector<ActorsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActorsFragment> {
    }
  }
}
