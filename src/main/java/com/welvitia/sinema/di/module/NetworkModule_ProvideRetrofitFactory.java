/*
 * Assembles a Retrofit through NetworkModule.provideRetrofit from a base URL string, a
 * Converter.Factory, a CallAdapter.Factory and an OkHttpClient. get() forwards the module and the
 * four providers to provideInstance, which resolves each dependency and passes the values to
 * proxyProvideRetrofit, where a null result is rejected. No Retrofit is stored here, so each get()
 * resolves all four inputs and calls the module again.
 */
package com.welvitia.sinema.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Gives the base URL string passed first to provideRetrofit; it is asked for a value on every
   * get().
   */
  private final Provider<String> baseUrlProvider;

  /**
   * Gives the converter factory handed to provideRetrofit, resolved anew on each get().
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Gives the call adapter factory handed to provideRetrofit, resolved anew on each get().
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Gives the HTTP client handed to provideRetrofit; each get() asks it again.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider, clientProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    // The providers are asked in argument order: base URL, converter, call adapter, then client.
    // If one throws, the later ones are not asked and provideRetrofit is not called.
    return proxyProvideRetrofit(module, baseUrlProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider, clientProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      String baseUrl,
      Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory,
      OkHttpClient client) {
    // A null Retrofit from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideRetrofit(baseUrl, converterFactory, callAdapterFactory, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
