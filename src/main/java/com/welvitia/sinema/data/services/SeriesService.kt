/*
 * Declares the Retrofit GET calls for TV series: on-air, popular, top-rated and airing-today
 * lists, plus search, discovery, genres and per-series details. Each list comes as a pair: a
 * first-page call with page=1 fixed in the path, and a paginated call that takes the page. Both
 * calls in a pair return SeriesResult. Detail calls put the series id into the path as a String,
 * and the season call takes Int ids.
 */
package com.welvitia.sinema.data.services

import com.welvitia.sinema.data.model.DiscoverSeries
import com.welvitia.sinema.data.model.SearchSeriesModel
import com.welvitia.sinema.data.model.SeriesResult
import com.welvitia.sinema.data.model.SeriesSeasonModel
import com.welvitia.sinema.data.model.SingleGenre
import com.welvitia.sinema.data.model.SingleSeriesModel
import com.welvitia.sinema.data.model.SingleSeriesSimilar
import com.welvitia.sinema.data.model.SingleSeriesVideos

import io.reactivex.Flowable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SeriesService {

    /**
     * Fixed to the first page; seriesOnAirPaginated is its paged counterpart.
     */
    @GET("tv/on_the_air?api_key=YOUR_API_KEY&language=en-US&page=1")
    fun seriesOnAir(): Single<SeriesResult>

    @GET("tv/on_the_air?api_key=YOUR_API_KEY&language=en-US")
    fun seriesOnAirPaginated(@Query("page") page: Int): Single<SeriesResult>

    /**
     * append_to_response=videos asks for the season's videos inside the same response, so no
     * separate video call is needed.
     */
    @GET("tv/{tv_id}/season/{season_number}?api_key=YOUR_API_KEY&language=en-US&append_to_response=videos")
    fun fetchSeriesSeasonEpisodes(@Path("tv_id") tvId: Int, @Path("season_number") seasonNumber: Int): Flowable<SeriesSeasonModel>

    /**
     * The series id is a String here, unlike the Int tvId in fetchSeriesSeasonEpisodes.
     */
    @GET("tv/{tv_id}/similar?api_key=YOUR_API_KEY&language=en-US")
    fun getSimilarSeries(@Path("tv_id") seriesId: String): Single<SingleSeriesSimilar>

    @GET("search/tv?api_key=YOUR_API_KEY&language=en-US&include_adult=true")
    fun querySeries(@Query("query") query: String): Flowable<SearchSeriesModel>


    @GET("tv/{tv_id}/videos?api_key=YOUR_API_KEY&language=en-US")
    fun  getSeriesVideos (@Path("tv_id") seriesId: String): Single<SingleSeriesVideos>

    /**
     * external_ids is appended so one call returns both the details and the series' ids on other
     * sites.
     */
    @GET("tv/{tv_id}?api_key=YOUR_API_KEY&language=en-US&append_to_response=external_ids")
    fun getSeriesMoreInfo(@Path("tv_id") seriesId: String):
            Single<SingleSeriesModel>

    @GET("tv/popular?api_key=YOUR_API_KEY&language=en-US&page=1")
    fun seriesMostPopular(): Single<SeriesResult>

    /**
     * Takes the page as a query value so any page of the popular list can be fetched.
     */
    @GET("tv/popular?api_key=YOUR_API_KEY&language=en-US")
    fun  seriesMostPopularPaginated(@Query("page") page: Int): Single<SeriesResult>

    @GET("tv/top_rated?api_key=YOUR_API_KEY&language=en-US&page=1")
    fun seriesTopRated(): Single<SeriesResult>

    @GET("tv/top_rated?api_key=YOUR_API_KEY&language=en-US")
    fun  seriesTopRatedPaginated(@Query("page") page: Int): Single<SeriesResult>

    /**
     * As in discoverMovie, a null filter is left out of the request.
     */
    @GET("discover/tv?api_key=YOUR_API_KEY&language=en-US")
    fun discoverSeries(@Query("sort_by") sortBy: String?,
                       @Query("first_air_date_year") year: String?,
                       @Query("with_genres") genre: String?,
                       @Query("vote_average.lte") voteAvarage: String?,
                       @Query("page") page: Int): Flowable<DiscoverSeries>

    /**
     * Same SingleGenre model as the movie genre list.
     */
    @GET("genre/tv/list?api_key=YOUR_API_KEY&language=en-US")
    fun tvGenres(): Single<SingleGenre>

    @GET("tv/airing_today?api_key=YOUR_API_KEY&language=en-US&page=1")
    fun seriesAiringToday(): Single<SeriesResult>

    /**
     * Paged counterpart of seriesAiringToday.
     */
    @GET("tv/airing_today?api_key=YOUR_API_KEY&language=en-US")
    fun seriesAiringTodayPaginated(@Query("page") page: Int): Single<SeriesResult>


}
