/*
 * Supplies ActorsDataSourceFactory instances for injection. get hands its held Provider to
 * provideInstance, which asks it for one ActorsDataSource and passes that to the constructor;
 * create and newActorsDataSourceFactory serve callers holding a provider or a ready data source.
 */
package com.welvitia.sinema.data.pagination.actors_paginated;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActorsDataSourceFactory_Factory implements Factory<ActorsDataSourceFactory> {
  private final Provider<ActorsDataSource> actorsDataSourceProvider;

  public ActorsDataSourceFactory_Factory(Provider<ActorsDataSource> actorsDataSourceProvider) {
    this.actorsDataSourceProvider = actorsDataSourceProvider;
  }

  @Override
  public ActorsDataSourceFactory get() {
    return provideInstance(actorsDataSourceProvider);
  }

  public static ActorsDataSourceFactory provideInstance(Provider<ActorsDataSource> actorsDataSourceProvider) {
    // Each call constructs a new ActorsDataSourceFactory, even when the provider gives back the
    // same data source.
    return new ActorsDataSourceFactory(actorsDataSourceProvider.get());
  }

  public static ActorsDataSourceFactory_Factory create(Provider<ActorsDataSource> actorsDataSourceProvider) {
    return new ActorsDataSourceFactory_Factory(actorsDataSourceProvider);
  }

  public static ActorsDataSourceFactory newActorsDataSourceFactory(ActorsDataSource actorsDataSource) {
    return new ActorsDataSourceFactory(actorsDataSource);
  }
}
