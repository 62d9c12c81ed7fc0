/*
 * Declares the Retrofit GET calls for movie lists, search, discovery, single-movie details and
 * genres. The list endpoints mostly come in pairs: one call fixed to page=1 for a dashboard, and
 * one taking a page query for paging. Both calls in a pair deserialize into the same Result model.
 * Detail calls take the movie id as a String path segment.
 */
package com.welvitia.sinema.data.services

import com.welvitia.sinema.data.model.DiscoverMovie
import com.welvitia.sinema.data.model.MovieCastCrew
import com.welvitia.sinema.data.model.Result
import com.welvitia.sinema.data.model.SearchMoviesModel
import com.welvitia.sinema.data.model.SingleGenre
import com.welvitia.sinema.data.model.SingleMovieObject
import com.welvitia.sinema.data.model.SingleMovieVideos
import com.welvitia.sinema.data.model.SingleObjectReviews

import io.reactivex.Flowable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path here embeds the key and language=en-US, so the callers add only page, id or filter
 * values.
 */
interface MovieService {

    /**
     * page=1 is fixed here; getDashboardMostPopularMoviesPaging fetches later pages.
     */
    @GET("movie/popular?api_key=YOUR_API_KEY&language=en-US&page=1")
    fun getDashboardMostPopularMovies(): Single<Result>

    /**
     * Returns only the first page, so it is fixed to page=1.
     */
    @GET("movie/upcoming?api_key=YOUR_API_KEY&language=en-US&page=1")
    fun getUpComingMovies(): Single<Result>

    @GET("movie/now_playing?api_key=YOUR_API_KEY&language=en-US&page=1")
    fun getDashboardNowPlayingMovies(): Single<Result>

    /**
     * The page argument lets a paging source request any page after the first.
     */
    @GET("movie/now_playing?api_key=YOUR_API_KEY&language=en-US")
    fun getDashboardNowPlayingPaging(@Query("page") pageId: Int): Single<Result>

    @GET("movie/top_rated?api_key=YOUR_API_KEY&language=en-US&page=1")
    fun getDashboardTopRatedMovies(): Single<Result>

    @GET("movie/top_rated?api_key=YOUR_API_KEY&language=en-US")
    fun getDashboardTopRatedPaging(@Query("page") pageId: Int): Single<Result>

    /**
     * UpcomingMoviesDataSource calls this with 1 on the initial load and with the next page number
     * afterwards.
     */
    @GET("movie/upcoming?api_key=YOUR_API_KEY&language=en-US")
    fun getDashboardUpComingMoviesPaging(@Query("page") pageId: Int): Single<Result>

    @GET("movie/popular?api_key=YOUR_API_KEY&language=en-US")
    fun getDashboardMostPopularMoviesPaging(@Query("page") pageId: Int): Single<Result>

    @GET("search/movie?api_key=YOUR_API_KEY&language=en-US&include_adult=true")
    fun queryMovies(@Query("query") query: String): Flowable<SearchMoviesModel>

    /**
     * Retrofit leaves out any query whose value is null, so each filter is optional; page is an
     * Int and is always sent.
     */
    @GET("discover/movie?api_key=YOUR_API_KEY&language=en-US")
    fun discoverMovie(@Query("sort_by") sortBy: String?,
                      @Query("primary_release_year") year: String?,
                      @Query("with_genres") genre: String?,
                      @Query("vote_average.lte") voteAvarage: String?,
                      @Query("page") page: Int): Flowable<DiscoverMovie>

    /**
     * movieId is a String, so any text passed in becomes the path segment after Retrofit encodes
     * it.
     */
    @GET("movie/{id}?api_key=YOUR_API_KEY&language=en-US")
    fun getMovieDetails(@Path("id") movieId: String):
            Single<SingleMovieObject>

    @GET("movie/{movie_id}/videos?api_key=YOUR_API_KEY&language=en-US&page=2")
    fun getSingleObjectVideos(@Path("movie_id") movieId: String):
            Single<SingleMovieVideos>

    @GET("movie/{movie_id}/reviews?api_key=YOUR_API_KEY&language=en-US&page=1")
    fun getSingleObjectReviews(@Path("movie_id") movieId: String):
            Single<SingleObjectReviews>

    /**
     * Similar movies use the same Result model as the list endpoints, so the list adapters can
     * show them.
     */
    @GET("movie/{movie_id}/similar?api_key=YOUR_API_KEY&language=en-US&page=1")
    fun getSingleMovieSimilar(@Path("movie_id") movieId: String):
            Single<Result>

    @GET("movie/{movie_id}/credits?api_key=YOUR_API_KEY&language=en-US")
    fun getMovieCastCrew(@Path("movie_id") movieId: String):
            Single<MovieCastCrew>

    @GET("genre/movie/list?api_key=YOUR_API_KEY&language=en-US")
    fun movieGenre():
            Single<SingleGenre>
}
