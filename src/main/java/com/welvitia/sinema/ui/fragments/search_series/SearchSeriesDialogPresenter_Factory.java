/*
 * Builds SearchSeriesDialogPresenter objects for Dagger from providers of a SeriesService, a
 * Scheduler and the dialog's view. get goes through provideInstance, which fetches one value from
 * each provider and passes them in the constructor's order: service, scheduler, view. create
 * builds a factory around the three providers. newSearchSeriesDialogPresenter builds a presenter
 * from values that are already made, which is the same construction with no provider lookups.
 */
package com.welvitia.sinema.ui.fragments.search_series;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.SeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSeriesDialogPresenter_Factory implements Factory<SearchSeriesDialogPresenter> {
  private final Provider<SeriesService> serviceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SearchSeriesDialogContract.View> viewProvider;

  public SearchSeriesDialogPresenter_Factory(
      Provider<SeriesService> serviceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SearchSeriesDialogContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchSeriesDialogPresenter get() {
    // A new presenter comes back on every call, because no instance is kept in this factory.
    return provideInstance(serviceProvider, schedulerProvider, viewProvider);
  }

  public static SearchSeriesDialogPresenter provideInstance(
      Provider<SeriesService> serviceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SearchSeriesDialogContract.View> viewProvider) {
    // Argument evaluation runs left to right, so the service provider is queried before the
    // scheduler and view providers.
    return new SearchSeriesDialogPresenter(serviceProvider.get(), schedulerProvider.get(), viewProvider.get());
  }

  public static SearchSeriesDialogPresenter_Factory create(
      Provider<SeriesService> serviceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SearchSeriesDialogContract.View> viewProvider) {
    return new SearchSeriesDialogPresenter_Factory(serviceProvider, schedulerProvider, viewProvider);
  }

  public static SearchSeriesDialogPresenter newSearchSeriesDialogPresenter(
      SeriesService service,
      Scheduler scheduler,
      SearchSeriesDialogContract.View view) {
    return new SearchSeriesDialogPresenter(service, scheduler, view);
  }
}
