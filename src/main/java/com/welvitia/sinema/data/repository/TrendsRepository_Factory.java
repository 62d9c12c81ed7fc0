/*
 * Supplies TrendsRepository objects to Dagger, each built with the TrendsService taken from the
 * stored Provider at request time, and newTrendsRepository skips the provider when a service is
 * already available.
 */
package com.welvitia.sinema.data.repository;

import com.welvitia.sinema.data.services.TrendsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsRepository_Factory implements Factory<TrendsRepository> {
  private final Provider<TrendsService> serviceProvider;

  public TrendsRepository_Factory(Provider<TrendsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrendsRepository get() {
    return provideInstance(serviceProvider);
  }

  public static TrendsRepository provideInstance(Provider<TrendsService> serviceProvider) {
    // A new repository is constructed on every call; nothing is cached in this class.
    return new TrendsRepository(serviceProvider.get());
  }

  public static TrendsRepository_Factory create(Provider<TrendsService> serviceProvider) {
    return new TrendsRepository_Factory(serviceProvider);
  }

  public static TrendsRepository newTrendsRepository(TrendsService service) {
    return new TrendsRepository(service);
  }
}
