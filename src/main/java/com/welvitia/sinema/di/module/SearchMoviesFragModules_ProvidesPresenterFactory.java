/*
 * Builds the movie-search Presenter from a View, a Scheduler and a MovieService. The constructor
 * or create stores the module and three providers. Then get() fetches one value from each provider
 * and passes them to the module's providesPresenter, which must not return null. No result is
 * kept, so repeated get() calls repeat the whole lookup and the module call.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.MovieService;
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMoviesFragModules_ProvidesPresenterFactory implements Factory<SearchMoviesDialogContract.Presenter> {
  private final SearchMoviesFragModules module;

  private final Provider<SearchMoviesDialogContract.View> viewProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Source of the MovieService; it is asked once per get() call.
   */
  private final Provider<MovieService> serviceProvider;

  public SearchMoviesFragModules_ProvidesPresenterFactory(
      SearchMoviesFragModules module,
      Provider<SearchMoviesDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<MovieService> serviceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchMoviesDialogContract.Presenter get() {
    return provideInstance(module, viewProvider, schedulerProvider, serviceProvider);
  }

  public static SearchMoviesDialogContract.Presenter provideInstance(
      SearchMoviesFragModules module,
      Provider<SearchMoviesDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<MovieService> serviceProvider) {
    // Values are fetched in the order view, scheduler, service, each exactly once per call; an
    // exception from one provider leaves the later ones uncalled.
    return proxyProvidesPresenter(module, viewProvider.get(), schedulerProvider.get(), serviceProvider.get());
  }

  public static SearchMoviesFragModules_ProvidesPresenterFactory create(
      SearchMoviesFragModules module,
      Provider<SearchMoviesDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<MovieService> serviceProvider) {
    return new SearchMoviesFragModules_ProvidesPresenterFactory(module, viewProvider, schedulerProvider, serviceProvider);
  }

  public static SearchMoviesDialogContract.Presenter proxyProvidesPresenter(
      SearchMoviesFragModules instance,
      SearchMoviesDialogContract.View view,
      Scheduler scheduler,
      MovieService service) {
    // A null presenter is rejected here with a NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(
        instance.providesPresenter(view, scheduler, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
