/*
 * Loads one series' details for the single-series screen. fetchSeriesInfo shows progress and
 * subscribes to the repository stream through performOnBackOutOnMain. It then hides progress and
 * passes either the SingleSeriesInfo or a parsed error message to the view. Every subscription
 * lives in a CompositeDisposable that onDestroy releases.
 */
package com.welvitia.sinema.ui.activities.single_series

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.ext.addTo
import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.repository.SeriesRepository
import com.welvitia.sinema.utils.ErrorUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SingleSeriesPresenter @Inject constructor(
    private val seriesRepository: SeriesRepository,
    private val scheduler: Scheduler,
    private val view: SingleSeriesContract.View
) : SingleSeriesContract.Presenter {
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        // dispose(), unlike clear(), leaves the container permanently disposed. Any subscription
        // added by a fetchSeriesInfo call after onDestroy is disposed as soon as it is added.
        compositeDisposable.dispose()
    }

    override fun start() {
    }

    override fun fetchSeriesInfo(tv_id: String) {
        view.displayProgress(true)
        seriesRepository.getSingleSeriesInfo(tv_id).performOnBackOutOnMain(scheduler)
            .subscribe({ seriesMoreInfo ->
                view.displayProgress(false)
                view.onSeriesInfoLoaded(seriesMoreInfo)
            }, { error ->
                view.displayProgress(false)
                view.onError(ErrorUtils.parseOnFailure(error))
            })
            .addTo(compositeDisposable)
    }
}
