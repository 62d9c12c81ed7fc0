/*
 * The contract between a single-movie screen and its presenter. The view asks for data by an IMDb
 * id or a movie id, and gets back progress toggles, the fetched models or an error string.
 */
package com.welvitia.sinema.ui.activities.single_movie

import com.welvitia.sinema.data.model.MovieInfoDetails
import com.welvitia.sinema.data.model.ODBResponse
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface SingleMovieContract {
    interface View : BaseView<SingleMovieContract.Presenter>{
        fun displayProgress(display: Boolean)
        /**
         * Only the ODB fetch feeds this callback. That fetch's failures go to the console log, not
         * to onError.
         */
        fun onODBDataFetched(data: ODBResponse)
        fun onCombinedMovieInfoFetched(movieInfoDetails: MovieInfoDetails)
        fun onError(errorMessage: String)
    }

    interface Presenter : BasePresenter{
        fun fetchOdbData(imdbId: String)
        fun fetchMovieInfoAndCastCrew(movieId: String)
    }
}
