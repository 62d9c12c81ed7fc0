/*
 * Defines the view and presenter roles for loading and showing a movie's cast and crew by movie
 * id.
 */
package com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag

import com.welvitia.sinema.data.model.MovieCastCrew
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface CrewCastContract {

    interface View : BaseView<Presenter> {
        fun onMovieCastCrewFind(movieCastCrew: MovieCastCrew)
        fun onError(errorMessage: String)
        /**
         * The presenter calls this with true when a fetch starts.
         */
        fun progress(display: Boolean)
    }

    interface Presenter : BasePresenter{
        fun fetchMovieCastCrew(movieId: String)
    }

}
