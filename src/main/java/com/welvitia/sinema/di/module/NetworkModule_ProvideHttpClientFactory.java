/*
 * Builds the OkHttpClient by handing a HeadInterceptor and an HttpLoggingInterceptor to
 * NetworkModule.provideHttpClient. get() passes its three stored fields to provideInstance, which
 * resolves both interceptors and then calls proxyProvideHttpClient. Nothing is cached, so each
 * get() resolves both interceptors and asks the module for a client again.
 */
package com.welvitia.sinema.di.module;

import com.welvitia.sinema.data.interceptors.HeadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Source of the header interceptor; it is queried once per get(), not once per factory.
   */
  private final Provider<HeadInterceptor> headerInterceptorProvider;

  /**
   * Source of the logging interceptor; like the header one, it is queried on every get().
   */
  private final Provider<HttpLoggingInterceptor> httpInterceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      Provider<HeadInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.httpInterceptorProvider = httpInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, headerInterceptorProvider, httpInterceptorProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module,
      Provider<HeadInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpInterceptorProvider) {
    // Java evaluates the arguments left to right, so the header interceptor is resolved before the
    // logging one. If either provider throws, provideHttpClient is not called.
    return proxyProvideHttpClient(module, headerInterceptorProvider.get(), httpInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      NetworkModule module,
      Provider<HeadInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, headerInterceptorProvider, httpInterceptorProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(
      NetworkModule instance,
      HeadInterceptor headerInterceptor,
      HttpLoggingInterceptor httpInterceptor) {
    // A null client from the module is rejected here with NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(instance.provideHttpClient(headerInterceptor, httpInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
