/*
 * Builds the actor-search Presenter: get() draws a View, a Scheduler and an ActorsService from
 * their providers and hands them to the module's providesPresenter, rejecting a null result.
 * Nothing is cached, so each get() returns whatever the module builds from a fresh set of provider
 * values. Any single-instance behaviour has to come from the providers or the module.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.ActorsService;
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActorFragModule_ProvidesPresenterFactory implements Factory<SearchActorDialogContract.Presenter> {
  private final SearchActorFragModule module;

  private final Provider<SearchActorDialogContract.View> viewProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ActorsService> serviceProvider;

  public SearchActorFragModule_ProvidesPresenterFactory(
      SearchActorFragModule module,
      Provider<SearchActorDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ActorsService> serviceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchActorDialogContract.Presenter get() {
    return provideInstance(module, viewProvider, schedulerProvider, serviceProvider);
  }

  public static SearchActorDialogContract.Presenter provideInstance(
      SearchActorFragModule module,
      Provider<SearchActorDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ActorsService> serviceProvider) {
    // Arguments are evaluated left to right, so the View provider is called before the Scheduler
    // and the service providers; if a provider throws, the later ones are not called.
    return proxyProvidesPresenter(module, viewProvider.get(), schedulerProvider.get(), serviceProvider.get());
  }

  public static SearchActorFragModule_ProvidesPresenterFactory create(
      SearchActorFragModule module,
      Provider<SearchActorDialogContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<ActorsService> serviceProvider) {
    // Only stores the module and providers; none of the providers is called until get().
    return new SearchActorFragModule_ProvidesPresenterFactory(module, viewProvider, schedulerProvider, serviceProvider);
  }

  public static SearchActorDialogContract.Presenter proxyProvidesPresenter(
      SearchActorFragModule instance,
      SearchActorDialogContract.View view,
      Scheduler scheduler,
      ActorsService service) {
    // A null from providesPresenter becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesPresenter(view, scheduler, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
