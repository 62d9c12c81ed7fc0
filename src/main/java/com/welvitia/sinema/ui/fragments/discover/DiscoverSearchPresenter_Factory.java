/*
 * Builds DiscoverSearchPresenter instances from four providers: series service, movie service,
 * scheduler and view. get() forwards the stored providers to the static provideInstance, which
 * resolves each one and calls the constructor. create packages providers into a factory.
 * newDiscoverSearchPresenter constructs directly from resolved objects. Unlike the dashboard
 * presenters, this one depends on the two service types directly rather than on a repository.
 */
package com.welvitia.sinema.ui.fragments.discover;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.MovieService;
import com.welvitia.sinema.data.services.SeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverSearchPresenter_Factory implements Factory<DiscoverSearchPresenter> {
  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<MovieService> movieServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DiscoverSearchContract.View> viewProvider;

  public DiscoverSearchPresenter_Factory(Provider<SeriesService> seriesServiceProvider,
      Provider<MovieService> movieServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DiscoverSearchContract.View> viewProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
    this.movieServiceProvider = movieServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DiscoverSearchPresenter get() {
    // Every call constructs a new presenter, because this factory keeps no instance.
    return provideInstance(seriesServiceProvider, movieServiceProvider, schedulerProvider, viewProvider);
  }

  public static DiscoverSearchPresenter provideInstance(
      Provider<SeriesService> seriesServiceProvider,
      Provider<MovieService> movieServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DiscoverSearchContract.View> viewProvider) {
    // Resolution and argument order are series service, movie service, scheduler, then view,
    // matching the constructor. The two service parameters have different types, so a swap would
    // fail to compile rather than mix them up.
    return new DiscoverSearchPresenter(seriesServiceProvider.get(), movieServiceProvider.get(), schedulerProvider.get(), viewProvider.get());
  }

  public static DiscoverSearchPresenter_Factory create(
      Provider<SeriesService> seriesServiceProvider,
      Provider<MovieService> movieServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DiscoverSearchContract.View> viewProvider) {
    return new DiscoverSearchPresenter_Factory(seriesServiceProvider, movieServiceProvider, schedulerProvider, viewProvider);
  }

  /**
   * Builds the presenter without providers from dependencies the caller already has.
   */
  public static DiscoverSearchPresenter newDiscoverSearchPresenter(SeriesService seriesService,
      MovieService movieService, Scheduler scheduler, DiscoverSearchContract.View view) {
    return new DiscoverSearchPresenter(seriesService, movieService, scheduler, view);
  }
}
