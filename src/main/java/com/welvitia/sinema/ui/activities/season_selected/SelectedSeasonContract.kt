/*
 * Pairs the season screen with its presenter: the presenter takes fetchEpisodes and answers
 * through the view's loading, loaded, not-found and error callbacks.
 */
package com.welvitia.sinema.ui.activities.season_selected

import com.welvitia.sinema.data.model.SeriesSeasonModel
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface SelectedSeasonContract {
    interface View : BaseView<Presenter> {
        fun isLoading(display: Boolean)
        fun onEpisodesLoaded(seasonModel: SeriesSeasonModel)
        fun onEpisodesNotFound()
        fun onError(message: String)
    }

    interface Presenter : BasePresenter {
        /**
         * The season number comes before the series id.
         */
        fun fetchEpisodes(seasonNumber: Int, tvId: Int)

    }

}
