/*
 * Defines the search dialog's view-presenter contract: the presenter runs a query and reports
 * progress, results, an empty result or an error back to the view, while item clicks go through
 * SearchMovieInterface.
 */
package com.welvitia.sinema.ui.fragments.search_movies

import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface SearchMoviesDialogContract {
    interface View : BaseView<Presenter> {
        fun displayProgress(display: Boolean)
        fun onMoviesFound(movieList : List<Movies>)
        fun onMoviesNotFound()
        fun onError(errorMessage: String)
    }

    interface Presenter : BasePresenter {
        fun searchMovie(query: String)
    }

    interface SearchMovieInterface{
        fun onSingleMovieClicked(movie: Movies)
    }
}
