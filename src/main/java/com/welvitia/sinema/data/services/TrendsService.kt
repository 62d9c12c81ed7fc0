/*
 * Declares Retrofit calls for trending people, movies and series, plus a generic call where the
 * media type is also a path segment. timeWindow is placed into the path exactly as given, so this
 * interface does not check it.
 */
package com.welvitia.sinema.data.services

import com.welvitia.sinema.data.model.TrendingActors
import com.welvitia.sinema.data.model.TrendingModel
import com.welvitia.sinema.data.model.TrendingMovies
import com.welvitia.sinema.data.model.TrendingSeries

import io.reactivex.Flowable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface TrendsService {
    /**
     * Single emits one parsed response or one error.
     */
    @GET("trending/person/{time_window}?api_key=YOUR_API_KEY&language=en-US")
    fun fetchTrendingActors(@Path("time_window") timeWindow: String):
            Single<TrendingActors>

    @GET("trending/movie/{time_window}?api_key=YOUR_API_KEY&language=en-US")
    fun fetchTrendingMovies(@Path("time_window") timeWindow: String):
            Single<TrendingMovies>

    @GET("trending/tv/{time_window}?api_key=YOUR_API_KEY&language=en-US")
    fun fetchTrendingSeries(@Path("time_window") timeWindow: String):
            Single<TrendingSeries>

    /**
     * Both arguments are path segments. This call returns a Flowable into the generic
     * TrendingModel, while the typed calls each return a Single.
     */
    @GET("trending/{media_type}/{time_window}?api_key=YOUR_API_KEY&language=en-US")
    fun fetchTrending(@Path("media_type") mediaType: String, @Path("time_window") timeWindow: String): Flowable<TrendingModel>
}
