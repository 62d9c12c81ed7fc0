/*
 * Supplies ActorsService by passing a Retrofit to NetworkModule.provideActorsService. get() hands
 * its stored module and provider to the static provideInstance, which resolves the Retrofit and
 * then calls proxyProvideActorsService. Nothing is cached, so every get() repeats both steps and
 * the module decides whether the service is new each time.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.services.ActorsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideActorsServiceFactory implements Factory<ActorsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideActorsServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActorsService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ActorsService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved before the module runs, so if the provider throws,
    // provideActorsService is never called.
    return proxyProvideActorsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideActorsServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideActorsServiceFactory(module, retrofitProvider);
  }

  public static ActorsService proxyProvideActorsService(NetworkModule instance, Retrofit retrofit) {
    // A null from provideActorsService is turned into a NullPointerException carrying the message
    // below rather than being returned.
    return Preconditions.checkNotNull(instance.provideActorsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
