/*
 * Loads the movie dashboard from the repository's fetchMovies stream and splits each emitted list
 * into four sections by movie_type for the view. After each emission it asks Synk whether the
 * "MOVIES" key is due within a two-hour window and, if so, runs refreshMovies. That method zips
 * four movie requests and a genre request, tags every movie with its section string, saves the
 * genres through PrefManager and saves the movies through saveMovieToLocalDb. Both subscriptions
 * share one CompositeDisposable, which onDestroy disposes.
 */
package com.welvitia.sinema.ui.fragments.dashboard_movies

import com.meldetra.posts.core.extensions.updateSynkStatus
import com.welvitia.sinema.core.networking.Synk
import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.ext.addTo
import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.Result
import com.welvitia.sinema.data.model.SingleGenre
import com.welvitia.sinema.data.repository.MoviesRepository
import com.welvitia.sinema.utils.ConsoleUtils
import com.welvitia.sinema.utils.ErrorUtils
import com.welvitia.sinema.utils.PrefManager

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DashboardMoviesPresenter @Inject constructor(private val view: DashboardMoviesContract.View,
                                                   private val moviesRepository: MoviesRepository,
                                                   private val scheduler: Scheduler) : DashboardMoviesContract.Presenter {

    /**
     * After onDestroy disposes this, any later add is disposed at once, so fetch or refresh calls
     * made after that have no effect.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun start() {
    }

    override fun fetchMovies() {
        val disposal = moviesRepository.fetchMovies()
                .performOnBackOutOnMain(scheduler)
                .doAfterNext {
                    // This is checked after each emission rather than once, so any item from the
                    // stream can start a refresh whenever Synk reports the key as due.
                    if (Synk.shouldSync("MOVIES", 2, TimeUnit.HOURS)) refreshMovies()
                }
                .subscribe(
                        {

                            view.displayProgress(false)
                            // These four strings must match the tags written in zipMovies exactly;
                            // a movie with any other movie_type appears in no section.
                            view.nowPlayingMovies(it.filter { it.movie_type == "dashboard_now_playing_movies" })
                            view.popularMovies(it.filter { it.movie_type == "dashboard_popular_movies" })
                            view.topRatedMovies(it.filter { it.movie_type == "dashboard_top_rated_movies" })
                            view.upComingMovies(it.filter { it.movie_type == "dashboard_upcoming_movies" })
                        }
                        , {
                    // Progress is hidden on error and on completion as well as on each item, so
                    // the spinner stops whichever way the stream ends.
                    view.displayProgress(false)
                    view.onError(ErrorUtils.parseOnFailure(it))

                }, {
                    view.displayProgress(false)

                })

        compositeDisposable.add(disposal)

    }


    override fun refreshMovies() {

        // The zip waits for all five requests to succeed; if any one fails, the error handler
        // below receives it and zipMovies never runs, so nothing is saved.
        val success = Single.zip(moviesRepository.upcomingMovies(),
                moviesRepository.getDashboardMostPopularMovies(),
                moviesRepository.getDashboardNowPlayingMovies(),
                moviesRepository.getDashboardTopRatedMovies(),
                moviesRepository.getGenres(),
                zipMovies())

        success.performOnBackOutOnMain(scheduler)
                .updateSynkStatus("MOVIES")
                .subscribe({

                    ConsoleUtils.print("Dashboard Movies-->", "Movies successfully downloaded")
                }, {

                    view.onError(ErrorUtils.parseOnFailure(it))
                })
                .addTo(compositeDisposable)


    }


    // Tags each result set with its dashboard section, stores the genres and saves everything locally
    private fun zipMovies(): io.reactivex.functions.Function5<Result, Result, Result, Result, SingleGenre, Unit> {
        // The zipper returns Unit and works only through side effects: it mutates the fetched
        // Movies objects in place and writes them, in the order upcoming, popular, now playing,
        // top rated, in one batch.
        return io.reactivex.functions.Function5 { upcoming, popular, nowPlaying, topRated, genres ->
            val temp = mutableListOf<Movies>()
            for (m in upcoming.results) {
                m.movie_type = "dashboard_upcoming_movies"
                temp.add(m)
            }

            for (m in popular.results) {
                m.movie_type = "dashboard_popular_movies"
                temp.add(m)
            }

            for (m in nowPlaying.results) {
                m.movie_type = "dashboard_now_playing_movies"
                temp.add(m)
            }
            for (m in topRated.results) {
                m.movie_type = "dashboard_top_rated_movies"
                temp.add(m)
            }

            PrefManager.saveMovieGenres(genres)

            moviesRepository.saveMovieToLocalDb(temp)
        }

    }


    override fun onDestroy() {
        compositeDisposable.dispose()

    }


}
