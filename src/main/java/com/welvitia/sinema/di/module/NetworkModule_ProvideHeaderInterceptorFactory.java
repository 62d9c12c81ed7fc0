/*
 * Returns the HeadInterceptor from NetworkModule.provideHeaderInterceptor, with no other inputs.
 * get() forwards to the static provideInstance, which forwards to proxyProvideHeaderInterceptor.
 * No result is kept, so each get() calls the module again.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.interceptors.HeadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeadInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HeadInterceptor get() {
    return provideInstance(module);
  }

  public static HeadInterceptor provideInstance(NetworkModule module) {
    return proxyProvideHeaderInterceptor(module);
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module);
  }

  public static HeadInterceptor proxyProvideHeaderInterceptor(NetworkModule instance) {
    // A null from provideHeaderInterceptor raises NullPointerException with the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
