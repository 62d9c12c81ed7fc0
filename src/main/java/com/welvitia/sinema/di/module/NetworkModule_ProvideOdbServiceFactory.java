/*
 * Supplies OdbService by handing a Retrofit to NetworkModule.provideOdbService. get() passes the
 * stored module and provider to provideInstance, which resolves the Retrofit and calls
 * proxyProvideOdbService. Which Retrofit arrives depends on the provider given to the constructor
 * or create().
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.services.OdbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOdbServiceFactory implements Factory<OdbService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOdbServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OdbService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OdbService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched on each call, before the module runs; a throwing provider stops the
    // module from being called.
    return proxyProvideOdbService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOdbServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOdbServiceFactory(module, retrofitProvider);
  }

  public static OdbService proxyProvideOdbService(NetworkModule instance, Retrofit retrofit) {
    // A null from provideOdbService raises NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideOdbService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
