package com.welvitia.sinema.ui.activities.selected_actor;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.SelectedActorRespository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SelectedActorPresenter from a SelectedActorRespository, a Scheduler and the view. This
 * factory stores no instance, so every get() returns a new presenter. Dependencies are shared only
 * when their providers cache them.
 */
public final class SelectedActorPresenter_Factory implements Factory<SelectedActorPresenter> {
  private final Provider<SelectedActorRespository> repositpryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SelectedActorContract.View> viewProvider;

  public SelectedActorPresenter_Factory(
      Provider<SelectedActorRespository> repositpryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedActorContract.View> viewProvider) {
    this.repositpryProvider = repositpryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectedActorPresenter get() {
    return provideInstance(repositpryProvider, schedulerProvider, viewProvider);
  }

  public static SelectedActorPresenter provideInstance(
      Provider<SelectedActorRespository> repositpryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedActorContract.View> viewProvider) {
    // Arguments follow the constructor order: repository, scheduler, view. The providers are
    // queried left to right on every call.
    return new SelectedActorPresenter(
        repositpryProvider.get(), schedulerProvider.get(), viewProvider.get());
  }

  public static SelectedActorPresenter_Factory create(
      Provider<SelectedActorRespository> repositpryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedActorContract.View> viewProvider) {
    return new SelectedActorPresenter_Factory(repositpryProvider, schedulerProvider, viewProvider);
  }

  /**
   * For callers that already hold all three dependencies. No provider is consulted.
   */
  public static SelectedActorPresenter newSelectedActorPresenter(
      SelectedActorRespository repositprySelectedActor, Scheduler scheduler,
      SelectedActorContract.View view) {
    return new SelectedActorPresenter(repositprySelectedActor, scheduler, view);
  }
}
