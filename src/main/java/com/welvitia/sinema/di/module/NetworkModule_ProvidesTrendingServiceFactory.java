/*
 * Supplies TrendsService by passing a Retrofit to NetworkModule.providesTrendingService. get()
 * forwards the stored module and provider to provideInstance, which resolves the Retrofit and
 * calls proxyProvidesTrendingService. Nothing is cached, so each get() repeats the Retrofit lookup
 * and the module call.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.services.TrendsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesTrendingServiceFactory implements Factory<TrendsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesTrendingServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrendsService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TrendsService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved before the module runs, so a throwing provider means
    // providesTrendingService is not called.
    return proxyProvidesTrendingService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesTrendingServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesTrendingServiceFactory(module, retrofitProvider);
  }

  public static TrendsService proxyProvidesTrendingService(
      NetworkModule instance, Retrofit retrofit) {
    // A null from providesTrendingService raises NullPointerException with the message below, so
    // callers never see null.
    return Preconditions.checkNotNull(instance.providesTrendingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
