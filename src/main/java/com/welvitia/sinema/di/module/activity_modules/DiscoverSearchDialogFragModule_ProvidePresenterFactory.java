/*
 * Supplies the discover search presenter. Each get() resolves a SeriesService, a MovieService, a
 * Scheduler and the dialog's view from their providers, then passes them to the module's
 * providePresenter. No instance is cached in this class, so repeated get() calls reach the module
 * each time. A null result is rejected with a NullPointerException instead of being returned.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.MovieService;
import com.welvitia.sinema.data.services.SeriesService;
import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverSearchDialogFragModule_ProvidePresenterFactory
        implements Factory<DiscoverSearchContract.Presenter> {
  private final DiscoverSearchDialogFragModule module;

  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<MovieService> movieServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * In this factory the view provider comes last, matching the position of the view in
   * providePresenter's parameters. The other presenter factories here put it elsewhere.
   */
  private final Provider<DiscoverSearchContract.View> viewProvider;

  public DiscoverSearchDialogFragModule_ProvidePresenterFactory(
      DiscoverSearchDialogFragModule module,
      Provider<SeriesService> seriesServiceProvider,
      Provider<MovieService> movieServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DiscoverSearchContract.View> viewProvider) {
    this.module = module;
    this.seriesServiceProvider = seriesServiceProvider;
    this.movieServiceProvider = movieServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DiscoverSearchContract.Presenter get() {
    return provideInstance(
        module, seriesServiceProvider, movieServiceProvider, schedulerProvider, viewProvider);
  }

  public static DiscoverSearchContract.Presenter provideInstance(
      DiscoverSearchDialogFragModule module,
      Provider<SeriesService> seriesServiceProvider,
      Provider<MovieService> movieServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DiscoverSearchContract.View> viewProvider) {
    // Resolves the series service, then the movie service, then the scheduler, then the view, in
    // argument order. An exception from an earlier provider leaves the later ones unasked.
    return proxyProvidePresenter(
        module,
        seriesServiceProvider.get(),
        movieServiceProvider.get(),
        schedulerProvider.get(),
        viewProvider.get());
  }

  /**
   * Only stores the five references. No provider is queried until get() runs, so the dependencies
   * can be bound after the factory exists.
   */
  public static DiscoverSearchDialogFragModule_ProvidePresenterFactory create(
      DiscoverSearchDialogFragModule module,
      Provider<SeriesService> seriesServiceProvider,
      Provider<MovieService> movieServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DiscoverSearchContract.View> viewProvider) {
    return new DiscoverSearchDialogFragModule_ProvidePresenterFactory(
        module,
        seriesServiceProvider,
        movieServiceProvider,
        schedulerProvider,
        viewProvider);
  }

  /**
   * Argument order must follow providePresenter(seriesService, movieService, scheduler, view).
   * Swapping the two services would not compile, because their types differ.
   */
  public static DiscoverSearchContract.Presenter proxyProvidePresenter(
      DiscoverSearchDialogFragModule instance,
      SeriesService seriesService,
      MovieService movieService,
      Scheduler scheduler,
      DiscoverSearchContract.View view) {
    return Preconditions.checkNotNull(
        instance.providePresenter(seriesService, movieService, scheduler, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
