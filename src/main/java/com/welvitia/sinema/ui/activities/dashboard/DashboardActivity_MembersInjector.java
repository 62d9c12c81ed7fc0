/*
 * Sets the fragment-keyed DispatchingAndroidInjector on a DashboardActivity. The provider is
 * stored at construction. Each injectMembers call takes one injector from that provider and passes
 * it to the static setter, which only writes the activity field.
 */
package com.welvitia.sinema.ui.activities.dashboard;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  public DashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new DashboardActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance,
        fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * The parameter type is DispatchingAndroidInjector<Fragment>, so only an injector keyed on the
   * androidx Fragment class fits here. The value is assigned as given with no null check,
   * replacing any earlier one.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      DashboardActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
