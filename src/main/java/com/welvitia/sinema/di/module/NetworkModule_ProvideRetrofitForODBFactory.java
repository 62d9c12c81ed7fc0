/*
 * Assembles a second Retrofit through NetworkModule.provideRetrofitForODB from a
 * Converter.Factory, a CallAdapter.Factory and an OkHttpClient. Unlike the provideRetrofit
 * factory, no base URL provider is injected, so any base URL comes from inside
 * provideRetrofitForODB. get() forwards to provideInstance, which resolves the three inputs and
 * calls proxyProvideRetrofitForODB. Nothing is cached, so each get() builds the inputs and calls
 * the module again.
 */
package com.welvitia.sinema.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitForODBFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Gives the converter factory handed to provideRetrofitForODB, resolved on each get().
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Gives the HTTP client for this Retrofit; whether it is the same client as the other Retrofit's
   * depends on the provider passed in.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitForODBFactory(
      NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, converterFactoryProvider, callAdapterFactoryProvider, clientProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    // The providers are asked in argument order: converter, call adapter, then client. A throw
    // from one skips the rest and the module call.
    return proxyProvideRetrofitForODB(module, converterFactoryProvider.get(), callAdapterFactoryProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForODBFactory create(
      NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitForODBFactory(module, converterFactoryProvider, callAdapterFactoryProvider, clientProvider);
  }

  public static Retrofit proxyProvideRetrofitForODB(
      NetworkModule instance,
      Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory,
      OkHttpClient client) {
    // A null from provideRetrofitForODB raises NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideRetrofitForODB(converterFactory, callAdapterFactory, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
