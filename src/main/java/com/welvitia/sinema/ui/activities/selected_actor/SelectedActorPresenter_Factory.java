/*
 * Builds SelectedActorPresenter objects from a SelectedActorRespository, a scheduler and a view,
 * each supplied by its own provider. get() routes through the static provideInstance, which
 * unwraps every provider once and calls the constructor. create only bundles providers into a
 * factory. newSelectedActorPresenter accepts already resolved values for callers without
 * providers. Because no result is held, each get() returns a distinct presenter.
 */
package com.welvitia.sinema.ui.activities.selected_actor;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.SelectedActorRespository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedActorPresenter_Factory implements Factory<SelectedActorPresenter> {
  private final Provider<SelectedActorRespository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SelectedActorContract.View> viewProvider;

  public SelectedActorPresenter_Factory(
      Provider<SelectedActorRespository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedActorContract.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectedActorPresenter get() {
    // There is no caching, so two calls give two presenters, each with whatever the providers
    // return at that moment.
    return provideInstance(repositoryProvider, schedulerProvider, viewProvider);
  }

  public static SelectedActorPresenter provideInstance(
      Provider<SelectedActorRespository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedActorContract.View> viewProvider) {
    // The repository, scheduler and view are fetched in that order and passed in the same
    // positions the constructor expects.
    return new SelectedActorPresenter(
        repositoryProvider.get(), schedulerProvider.get(), viewProvider.get());
  }

  public static SelectedActorPresenter_Factory create(
      Provider<SelectedActorRespository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedActorContract.View> viewProvider) {
    return new SelectedActorPresenter_Factory(repositoryProvider, schedulerProvider, viewProvider);
  }

  public static SelectedActorPresenter newSelectedActorPresenter(
      SelectedActorRespository repository, Scheduler scheduler,
      SelectedActorContract.View view) {
    return new SelectedActorPresenter(repository, scheduler, view);
  }
}
