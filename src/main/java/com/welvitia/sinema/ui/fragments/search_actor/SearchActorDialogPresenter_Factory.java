/*
 * Builds SearchActorDialogPresenter objects for Dagger from three providers: the dialog's view, a
 * Scheduler and an ActorsService. get delegates to provideInstance, which takes one value from
 * each provider and passes them to the constructor in the order view, scheduler, service. create
 * wraps the providers in a factory, and newSearchActorDialogPresenter skips providers and takes
 * values that are already built.
 */
package com.welvitia.sinema.ui.fragments.search_actor;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.ActorsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActorDialogPresenter_Factory implements Factory<SearchActorDialogPresenter> {
  private final Provider<SearchActorDialogContract.View> viewProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ActorsService> serviceProvider;

  public SearchActorDialogPresenter_Factory(
      Provider<SearchActorDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ActorsService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchActorDialogPresenter get() {
    // Nothing is cached here, so each call to get builds a new presenter and queries all three
    // providers again.
    return provideInstance(viewProvider, schedulerProvider, serviceProvider);
  }

  public static SearchActorDialogPresenter provideInstance(
      Provider<SearchActorDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ActorsService> serviceProvider) {
    // Java evaluates arguments left to right, so the view provider is queried first and the
    // service provider last; any side effects in the providers happen in that order.
    return new SearchActorDialogPresenter(viewProvider.get(), schedulerProvider.get(), serviceProvider.get());
  }

  public static SearchActorDialogPresenter_Factory create(
      Provider<SearchActorDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ActorsService> serviceProvider) {
    return new SearchActorDialogPresenter_Factory(viewProvider, schedulerProvider, serviceProvider);
  }

  public static SearchActorDialogPresenter newSearchActorDialogPresenter(
      SearchActorDialogContract.View view,
      Scheduler scheduler,
      ActorsService service) {
    return new SearchActorDialogPresenter(view, scheduler, service);
  }
}
