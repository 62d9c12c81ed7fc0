/*
 * Builds CrewCastPresenter objects for Dagger from two providers, a MovieService and the
 * cast-and-crew view. Unlike the search and trending factories, this one takes no Scheduler. get
 * delegates to provideInstance, which takes one value from each provider and calls the constructor
 * with the service first and the view second. newCrewCastPresenter does the same construction from
 * values already built.
 */
package com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag;

import com.welvitia.sinema.data.services.MovieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrewCastPresenter_Factory implements Factory<CrewCastPresenter> {
  private final Provider<MovieService> serviceProvider;

  private final Provider<CrewCastContract.View> viewProvider;

  public CrewCastPresenter_Factory(
      Provider<MovieService> serviceProvider,
      Provider<CrewCastContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CrewCastPresenter get() {
    // No instance is cached, so each call yields a new presenter.
    return provideInstance(serviceProvider, viewProvider);
  }

  public static CrewCastPresenter provideInstance(
      Provider<MovieService> serviceProvider,
      Provider<CrewCastContract.View> viewProvider) {
    // The service provider is read before the view provider, since Java evaluates arguments left
    // to right.
    return new CrewCastPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static CrewCastPresenter_Factory create(
      Provider<MovieService> serviceProvider,
      Provider<CrewCastContract.View> viewProvider) {
    return new CrewCastPresenter_Factory(serviceProvider, viewProvider);
  }

  public static CrewCastPresenter newCrewCastPresenter(MovieService service,
      CrewCastContract.View view) {
    return new CrewCastPresenter(service, view);
  }
}
