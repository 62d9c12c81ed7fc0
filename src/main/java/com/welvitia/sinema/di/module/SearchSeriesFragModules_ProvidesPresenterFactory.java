/*
 * Supplies the series-search Presenter on demand. Its state is the module plus providers for the
 * View, the Scheduler and the SeriesService, all fixed at construction. Each get() runs
 * provideInstance and then proxyProvidesPresenter. The three providers are asked once, in that
 * order, and the module's providesPresenter builds the presenter, which is checked for null.
 * Nothing is memoised, so scoping must come from elsewhere.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.SeriesService;
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchSeriesFragModules_ProvidesPresenterFactory implements Factory<SearchSeriesDialogContract.Presenter> {
  private final SearchSeriesFragModules module;

  private final Provider<SearchSeriesDialogContract.View> viewProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SeriesService> serviceProvider;

  public SearchSeriesFragModules_ProvidesPresenterFactory(
      SearchSeriesFragModules module,
      Provider<SearchSeriesDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SeriesService> serviceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchSeriesDialogContract.Presenter get() {
    return provideInstance(module, viewProvider, schedulerProvider, serviceProvider);
  }

  /**
   * This static path does the same work as get(), taking the module and providers as explicit
   * arguments so that no factory instance is needed.
   */
  public static SearchSeriesDialogContract.Presenter provideInstance(
      SearchSeriesFragModules module,
      Provider<SearchSeriesDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SeriesService> serviceProvider) {
    return proxyProvidesPresenter(module, viewProvider.get(), schedulerProvider.get(), serviceProvider.get());
  }

  public static SearchSeriesFragModules_ProvidesPresenterFactory create(
      SearchSeriesFragModules module,
      Provider<SearchSeriesDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SeriesService> serviceProvider) {
    // Equivalent to the public constructor; nothing is fetched yet.
    return new SearchSeriesFragModules_ProvidesPresenterFactory(module, viewProvider, schedulerProvider, serviceProvider);
  }

  public static SearchSeriesDialogContract.Presenter proxyProvidesPresenter(
      SearchSeriesFragModules instance,
      SearchSeriesDialogContract.View view,
      Scheduler scheduler,
      SeriesService service) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesPresenter(view, scheduler, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
