/*
 * Assigns a presenter to a CrewCastFragment through Dagger's MembersInjector interface.
 * injectMembers gets one presenter from presenterProvider per call and passes it to
 * injectPresenter, which writes the fragment's field directly, so that field must stay visible to
 * this package.
 */
package com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrewCastFragment_MembersInjector implements MembersInjector<CrewCastFragment> {
  private final Provider<CrewCastContract.Presenter> presenterProvider;

  public CrewCastFragment_MembersInjector(
      Provider<CrewCastContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CrewCastFragment> create(
      Provider<CrewCastContract.Presenter> presenterProvider) {
    return new CrewCastFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CrewCastFragment instance) {
    // Injecting the same fragment again overwrites its presenter with the provider's next result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CrewCastFragment instance,
      CrewCastContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
