/*
 * Supplies ActorsDataSource instances built around an ActorsService. get defers to
 * provideInstance, which reads one service from the provider; newActorsDataSource skips the
 * provider when a service is already at hand.
 */
package com.welvitia.sinema.data.pagination.actors_paginated;

import com.welvitia.sinema.data.services.ActorsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActorsDataSource_Factory implements Factory<ActorsDataSource> {
  private final Provider<ActorsService> serviceProvider;

  public ActorsDataSource_Factory(Provider<ActorsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ActorsDataSource get() {
    return provideInstance(serviceProvider);
  }

  public static ActorsDataSource provideInstance(Provider<ActorsService> serviceProvider) {
    // The service is read from the provider at build time, not when this factory is created.
    return new ActorsDataSource(serviceProvider.get());
  }

  public static ActorsDataSource_Factory create(Provider<ActorsService> serviceProvider) {
    return new ActorsDataSource_Factory(serviceProvider);
  }

  public static ActorsDataSource newActorsDataSource(ActorsService service) {
    return new ActorsDataSource(service);
  }
}
