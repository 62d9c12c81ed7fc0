/*
 * Pairs the trending presenter and view: the view asks for trends by media and time frame, and the
 * presenter answers through the found, not-found, error and loading callbacks.
 */
package com.welvitia.sinema.ui.fragments.trending

import com.welvitia.sinema.data.model.TrendingModel
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface TrendingContract {

    interface Presenter : BasePresenter {

        fun fetchTrends(media: String, timeFrame: String)
    }

    interface View : BaseView<Presenter> {

        fun onTrendsFound(trends: TrendingModel)

        fun onTrendsNotFound()

        fun onError(errorMessage: String)

        fun displayLoading(display: Boolean)

    }

}
