/*
 * Serves movie data from two places: a local table reached through moviesDao and remote requests
 * on MovieService. Writes are wrapped in Completables, run through performOnBack with the injected
 * scheduler and subscribed on the spot. Reads hand back the DAO's Flowable or the service's Single
 * unchanged, for callers to subscribe to.
 */
package com.welvitia.sinema.data.repository

import com.welvitia.sinema.data.dao.MoviesDao
import com.welvitia.sinema.data.ext.performOnBack
import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.model.MovieInfoDetails
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.Result
import com.welvitia.sinema.data.model.SingleGenre
import com.welvitia.sinema.data.services.MovieService

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function5

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MoviesRepository @Inject constructor(
    private val moviesDao: MoviesDao,
    private val service: MovieService,
    private val scheduler: Scheduler
) {

    /**
     * Replaces the stored list: clearData and insertAll run in order inside one action, so rows
     * from the previous save are gone before the new ones go in. If clearData throws, insertAll is
     * skipped. The method returns without waiting for the write.
     */
    fun saveMovieToLocalDb(list: List<Movies>) {
        Completable.fromAction {
            moviesDao.clearData()
            moviesDao.insertAll(list)
        }.performOnBack(scheduler).subscribe()
    }

    fun fetchMovies(): Flowable<List<Movies>> {
        return moviesDao.getAll()
    }

    fun upcomingMovies(): Single<Result> {
        return service.getUpComingMovies()
    }

    fun getDashboardMostPopularMovies(): Single<Result> {
        return service.getDashboardMostPopularMovies()
    }

    fun getDashboardTopRatedMovies(): Single<Result> {
        return service.getDashboardTopRatedMovies()
    }

    fun getDashboardNowPlayingMovies(): Single<Result> {
        return service.getDashboardNowPlayingMovies()
    }

    /**
     * Unlike saveMovieToLocalDb, this inserts without clearing first, so earlier rows stay in the
     * table.
     */
    fun saveMovies(list: List<Movies>) {
        Completable.fromAction {
            moviesDao.insertAll(list)
        }.performOnBack(scheduler).subscribe()
    }

    /**
     * All five requests use the same movieId. Single.zip builds MovieInfoDetails only after every
     * source has emitted, and any one failing makes the whole Single fail.
     */
    fun getMovieMoreInfo(movieId: String): Single<MovieInfoDetails> {
        return Single.zip(
            service.getMovieDetails(movieId),
            service.getMovieCastCrew(movieId),
            service.getSingleObjectReviews(movieId),
            service.getSingleObjectVideos(movieId),
            service.getSingleMovieSimilar(movieId),
            Function5 { details, cast,review, video, similarMovies ->
                MovieInfoDetails(details, cast,review, video, similarMovies)
            }
            )
    }

    fun getGenres(): Single<SingleGenre> {
        return service.movieGenre()
    }

}
