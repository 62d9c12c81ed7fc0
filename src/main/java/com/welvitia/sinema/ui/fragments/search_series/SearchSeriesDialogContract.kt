/*
 * Defines how the series search dialog and its presenter talk: the presenter takes a query, the
 * view shows progress, matches, a not-found state or an error text, and a separate callback
 * reports a tapped series.
 */
package com.welvitia.sinema.ui.fragments.search_series

import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface SearchSeriesDialogContract {

    interface Presenter:BasePresenter {
        fun searchTv(query:String)
    }

    interface View: BaseView<Presenter> {
        fun displayProgress(display:Boolean)
        fun onSeriesFound(seriesList:List<SeriesModel>)
        fun onSeriesNotFound()
        fun onError(errorMessage:String)
    }

    interface SearchSeriesInterface {
        fun onSingleSeriesClicked(series:SeriesModel)
    }
}
