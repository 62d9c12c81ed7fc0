/*
 * Defines how a movie dashboard view and its presenter talk: the presenter is asked to load or
 * reload movies, and the view gets four separate movie lists, an error text and a progress flag. A
 * separate callback carries a tap on a single movie.
 */
package com.welvitia.sinema.ui.fragments.dashboard_movies

import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface DashboardMoviesContract {

    interface Presenter : BasePresenter {
        fun fetchMovies()

        fun refreshMovies()

    }

    interface View : BaseView<Presenter> {

        fun nowPlayingMovies(list: List<Movies>)
        fun upComingMovies(list: List<Movies>)
        fun popularMovies(list: List<Movies>)
        fun topRatedMovies(list: List<Movies>)
        fun onError(errorMessage: String)
        fun displayProgress(display: Boolean)
    }

    interface PopularMoviesInterface {
        fun onSingleMovieClicked(movie: Movies)
    }

}
