/*
 * Contract between the splash view and its presenter: the presenter loads movies and hands them to
 * the view through onMoviesLoaded.
 */
package com.welvitia.sinema.ui

import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface SplashScreenContract {
    interface View: BaseView<Presenter> {
        fun onMoviesLoaded(list: List<Movies>)
    }

    interface Presenter: BasePresenter {
        fun loadMovies()
    }
}
