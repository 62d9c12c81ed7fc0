/*
 * Supplies ActortsViewModel instances for injection, each wrapping an ActorsDataSourceFactory. get
 * and provideInstance read that factory from the held Provider at the moment of the call; create
 * wraps a provider, and newActortsViewModel takes a ready ActorsDataSourceFactory.
 */
package com.welvitia.sinema.data.pagination.actors_paginated;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActortsViewModel_Factory implements Factory<ActortsViewModel> {
  private final Provider<ActorsDataSourceFactory> actorsDataSourceFactoryProvider;

  public ActortsViewModel_Factory(Provider<ActorsDataSourceFactory> actorsDataSourceFactoryProvider) {
    this.actorsDataSourceFactoryProvider = actorsDataSourceFactoryProvider;
  }

  @Override
  public ActortsViewModel get() {
    return provideInstance(actorsDataSourceFactoryProvider);
  }

  public static ActortsViewModel provideInstance(Provider<ActorsDataSourceFactory> actorsDataSourceFactoryProvider) {
    // A new view model per call; whether its ActorsDataSourceFactory is shared depends on the
    // provider's binding.
    return new ActortsViewModel(actorsDataSourceFactoryProvider.get());
  }

  public static ActortsViewModel_Factory create(Provider<ActorsDataSourceFactory> actorsDataSourceFactoryProvider) {
    return new ActortsViewModel_Factory(actorsDataSourceFactoryProvider);
  }

  public static ActortsViewModel newActortsViewModel(ActorsDataSourceFactory actorsDataSourceFactory) {
    return new ActortsViewModel(actorsDataSourceFactory);
  }
}
