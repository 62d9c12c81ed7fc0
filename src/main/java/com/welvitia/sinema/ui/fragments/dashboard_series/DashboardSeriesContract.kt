/*
 * Declares the series dashboard contract: the presenter fetches and refreshes series, the view
 * receives four section lists plus error and progress callbacks, and Interactor reports which
 * series was selected.
 */
package com.welvitia.sinema.ui.fragments.dashboard_series

import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface DashboardSeriesContract {

    interface Interactor {

        fun onSeriesSelected(series: SeriesModel)
    }

    interface View : BaseView<Presenter> {

        fun seriesAiringToday(seriesModelList: List<SeriesModel>)

        fun seriesOnAir(seriesModelList: List<SeriesModel>)

        fun popularSeries(seriesModelList: List<SeriesModel>)

        fun seriesTopRated(seriesModelList: List<SeriesModel>)

        fun onError(errorMessage: String)

        fun displayProgress(display: Boolean)
    }

    interface Presenter : BasePresenter {

        fun fetchSeries()

        fun refreshSeries()
    }


}
