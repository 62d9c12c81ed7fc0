/*
 * Supplies SelectedActorRespository objects to Dagger, each constructed with the ActorsService
 * obtained from the stored Provider. newSelectedActorRespository builds one from a service already
 * at hand.
 */
package com.welvitia.sinema.data.repository;

import com.welvitia.sinema.data.services.ActorsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedActorRespository_Factory implements Factory<SelectedActorRespository> {
  private final Provider<ActorsService> actorServiceProvider;

  public SelectedActorRespository_Factory(Provider<ActorsService> actorServiceProvider) {
    this.actorServiceProvider = actorServiceProvider;
  }

  @Override
  public SelectedActorRespository get() {
    return provideInstance(actorServiceProvider);
  }

  public static SelectedActorRespository provideInstance(
      Provider<ActorsService> actorServiceProvider) {
    // The provider is read on each call, so every request gives a new repository object; any
    // sharing of the ActorsService depends on the provider.
    return new SelectedActorRespository(actorServiceProvider.get());
  }

  public static SelectedActorRespository_Factory create(
      Provider<ActorsService> actorServiceProvider) {
    return new SelectedActorRespository_Factory(actorServiceProvider);
  }

  public static SelectedActorRespository newSelectedActorRespository(ActorsService actorService) {
    return new SelectedActorRespository(actorService);
  }
}
