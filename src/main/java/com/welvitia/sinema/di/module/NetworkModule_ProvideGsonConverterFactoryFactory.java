/*
 * Returns the Converter.Factory from NetworkModule.provideGsonConverterFactory, which needs no
 * inputs besides the module. get() and the static provideInstance both end in
 * proxyProvideGsonConverterFactory. No result is kept, so each call asks the module anew.
 */
package com.welvitia.sinema.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module);
  }

  public static Converter.Factory provideInstance(NetworkModule module) {
    return proxyProvideGsonConverterFactory(module);
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static Converter.Factory proxyProvideGsonConverterFactory(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with the message below instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
