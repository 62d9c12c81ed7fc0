/*
 * Returns the CallAdapter.Factory from NetworkModule.provideRxJavaAdapterFactory, with no inputs
 * besides the module. get() goes through provideInstance to proxyProvideRxJavaAdapterFactory. No
 * result is stored, so each get() asks the module again.
 */
package com.welvitia.sinema.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvideRxJavaAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJavaAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideInstance(module);
  }

  public static CallAdapter.Factory provideInstance(NetworkModule module) {
    return proxyProvideRxJavaAdapterFactory(module);
  }

  public static NetworkModule_ProvideRxJavaAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJavaAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory proxyProvideRxJavaAdapterFactory(NetworkModule instance) {
    // A null from the module raises NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideRxJavaAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
