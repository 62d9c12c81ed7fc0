/*
 * Supplies SeriesService by passing a Retrofit to NetworkModule.provideSeriesService. get() hands
 * the stored module and provider to provideInstance, which resolves the Retrofit and calls
 * proxyProvideSeriesService. Nothing is kept between calls, so each get() resolves the Retrofit
 * and calls the module again.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.services.SeriesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSeriesServiceFactory implements Factory<SeriesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSeriesServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeriesService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SeriesService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved first; if its provider throws, provideSeriesService is never
    // reached.
    return proxyProvideSeriesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSeriesServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSeriesServiceFactory(module, retrofitProvider);
  }

  public static SeriesService proxyProvideSeriesService(NetworkModule instance, Retrofit retrofit) {
    // A null from provideSeriesService raises NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSeriesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
