/*
 * Supplies the selected actor presenter. get() resolves the view, a Scheduler and a
 * SelectedActorRespository, then calls the module's providePresenter with them in that order. This
 * class keeps no instance between calls, so presenter reuse depends on the module or on scoping
 * outside it. A null from the module is turned into a NullPointerException so it cannot reach the
 * activity.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.SelectedActorRespository;
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectedActorModule_ProvidePresenterFactory
    implements Factory<SelectedActorContract.Presenter> {
  private final SelectedActorModule module;

  private final Provider<SelectedActorContract.View> viewProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Provider of the actor data source, passed last to providePresenter.
   */
  private final Provider<SelectedActorRespository> actorRespositoryProvider;

  public SelectedActorModule_ProvidePresenterFactory(
      SelectedActorModule module,
      Provider<SelectedActorContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedActorRespository> actorRespositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulerProvider = schedulerProvider;
    this.actorRespositoryProvider = actorRespositoryProvider;
  }

  @Override
  public SelectedActorContract.Presenter get() {
    return provideInstance(
        module, viewProvider, schedulerProvider, actorRespositoryProvider);
  }

  public static SelectedActorContract.Presenter provideInstance(
      SelectedActorModule module,
      Provider<SelectedActorContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedActorRespository> actorRespositoryProvider) {
    // Providers are queried left to right, view, scheduler, repository. A failure in one stops the
    // rest from being called.
    return proxyProvidePresenter(
        module, viewProvider.get(), schedulerProvider.get(), actorRespositoryProvider.get());
  }

  public static SelectedActorModule_ProvidePresenterFactory create(
      SelectedActorModule module,
      Provider<SelectedActorContract.View> viewProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SelectedActorRespository> actorRespositoryProvider) {
    return new SelectedActorModule_ProvidePresenterFactory(
        module, viewProvider, schedulerProvider, actorRespositoryProvider);
  }

  /**
   * Argument order must stay view, scheduler, repository to match the module's providePresenter.
   */
  public static SelectedActorContract.Presenter proxyProvidePresenter(
      SelectedActorModule instance,
      SelectedActorContract.View view,
      Scheduler scheduler,
      SelectedActorRespository actorRespository) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, scheduler, actorRespository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
