package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.services.MovieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds MovieService through provideMovieService from the supplied Retrofit. Nothing is cached
 * here, so each get() calls the module again.
 */
public final class NetworkModule_ProvideMovieServiceFactory implements Factory<MovieService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMovieServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MovieService provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched on every call, before provideMovieService runs. If the provider
    // throws, the module is never called.
    return proxyProvideMovieService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMovieServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMovieServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from provideMovieService raises NullPointerException with the message below.
   */
  public static MovieService proxyProvideMovieService(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMovieService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
