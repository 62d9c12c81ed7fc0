/*
 * Contract between the trending screen and its presenter: the presenter fetches trends, and the
 * view is told about loading, results or an error message.
 */
package com.welvitia.sinema.ui.fragments.trending_v2

import com.welvitia.sinema.data.model.TrendsCombinedData
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface TrendingFragContract_v2 {

    interface View : BaseView<Presenter>{
        fun displayLoading(display: Boolean)
        fun onTrendsFound(trends: TrendsCombinedData)
        fun onError(errorMessage: String)
    }

    interface Presenter : BasePresenter{
        /**
         * The time value is passed unchanged to the repository.
         */
        fun fetchTrends(time: String)
    }
}
