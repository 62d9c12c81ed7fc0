/*
 * The contract for the single-series screen. The presenter loads info for one tv_id, and the view
 * receives progress toggles, a SingleSeriesInfo or an error string.
 */
package com.welvitia.sinema.ui.activities.single_series

import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.model.SingleSeriesInfo
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface SingleSeriesContract {
    interface View : BaseView<Presenter> {
        fun displayProgress(display: Boolean)
        fun onError(errorMessage: String)
        fun onSeriesInfoLoaded(seriesModel: SingleSeriesInfo)
    }

    interface Presenter : BasePresenter {
        fun fetchSeriesInfo(tv_id: String)
    }

    /**
     * This is independent of View and Presenter. An implementer is handed the SeriesModel of the
     * series that was tapped.
     */
    interface SeriesInteractor {
        fun onSingleSeriesClicked(series: SeriesModel)
    }
}
