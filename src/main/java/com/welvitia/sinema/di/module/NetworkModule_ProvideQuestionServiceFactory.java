package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.services.MovieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds MovieService through provideQuestionService from the supplied Retrofit. Nothing is cached
 * here, so each get() calls the module again.
 */
public final class NetworkModule_ProvideQuestionServiceFactory implements Factory<MovieService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideQuestionServiceFactory(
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
    // The Retrofit is fetched on every call, before provideQuestionService runs. If the provider
    // throws, the module is never called.
    return proxyProvideQuestionService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideQuestionServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideQuestionServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from provideQuestionService raises NullPointerException with the message below.
   */
  public static MovieService proxyProvideQuestionService(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideQuestionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
