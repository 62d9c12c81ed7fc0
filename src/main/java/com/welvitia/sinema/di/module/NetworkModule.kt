/*
 * Assembles the HTTP stack. Two interceptors feed one OkHttpClient, and that client, one Gson
 * converter factory and one RxJava2 call adapter factory back two Retrofit instances told apart by
 * the names "tmdb" and "odb". Service interfaces are then created from the matching instance.
 * Everything except the base URL string is a singleton, so every service shares the same client
 * and connection pool.
 */
package com.welvitia.sinema.di.module

import com.welvitia.sinema.data.Config
import com.welvitia.sinema.data.interceptors.HeadInterceptor
import com.welvitia.sinema.data.services.ActorsService
import com.welvitia.sinema.data.services.MovieService
import com.welvitia.sinema.data.services.OdbService
import com.welvitia.sinema.data.services.SeriesService
import com.welvitia.sinema.data.services.TrendsService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    companion object {
        /**
         * This is the qualifier name for the base URL binding, not the URL itself, which comes
         * from Config.API_URL.
         */
        private const val BASE_URL = "base_url"
    }

    @Named(BASE_URL)
    @Provides
    fun provideBaseUrl(): String = Config.API_URL

    @Provides
    @Singleton
    fun provideHeaderInterceptor(): HeadInterceptor =
        HeadInterceptor()


    /**
     * BODY level records the headers and the full request and response bodies of every call made
     * through the shared client.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)


    /**
     * Interceptors run in the order they are added, so the logging interceptor sees each request
     * after HeadInterceptor has handled it.
     */
    @Provides
    @Singleton
    fun provideHttpClient(
        headerInterceptor: HeadInterceptor,
        httpInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(httpInterceptor)
            .build()


    /**
     * Only one unqualified Converter.Factory binding and one unqualified CallAdapter.Factory
     * binding can exist, so both Retrofit instances receive these same factories.
     */
    @Provides
    @Singleton
    fun provideGsonConverterFactory(): Converter.Factory = GsonConverterFactory.create()


    @Provides
    @Singleton
    fun provideRxJavaAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()


    @Named("tmdb")
    @Singleton
    @Provides
    fun provideRetrofit(
        @Named(BASE_URL) baseUrl: String,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        client: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .client(client)
            .build()

    /**
     * The base URL comes from Config. Retrofit rejects a base URL that does not end with "/".
     */
    @Named("odb")
    @Singleton
    @Provides
    fun provideRetrofitForODB(
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        client: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(Config.ODB_URL)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .client(client)
            .build()

    /**
     * Only OdbService is built on the "odb" instance; the other four services use "tmdb".
     */
    @Provides
    @Singleton
    fun provideOdbService(
        @Named("odb") retrofit: Retrofit
    ): OdbService = retrofit.create(OdbService::class.java)

    /**
     * retrofit.create returns a proxy that implements the interface, so each service here is one
     * shared proxy for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideMovieService(
        @Named("tmdb") retrofit: Retrofit
    ): MovieService {
        return retrofit.create(
            MovieService::class.java
        )
    }


    @Provides
    @Singleton
    fun provideSeriesService(
        @Named("tmdb") retrofit: Retrofit
    ):SeriesService{
        return retrofit.create(
            SeriesService::class.java
        )
    }


    @Provides
    @Singleton
    fun provideActorsService(
        @Named("tmdb") retrofit: Retrofit
    ):ActorsService{
        return retrofit.create(
            ActorsService::class.java
        )
    }

    @Provides
    @Singleton
    fun providesTrendingService(
        @Named("tmdb") retrofit: Retrofit
    ):TrendsService{
        return retrofit.create(
            TrendsService::class.java
        )
    }
}
