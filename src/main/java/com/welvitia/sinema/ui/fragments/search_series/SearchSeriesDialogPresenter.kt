/*
 * Runs series searches for the dialog: each query subscribes to the service, work is moved off and
 * back onto the main thread by the scheduler extension, and outcomes are forwarded to the view. At
 * most one search subscription is kept at a time, and onDestroy disposes it.
 */
package com.welvitia.sinema.ui.fragments.search_series

import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.services.SeriesService
import com.welvitia.sinema.utils.ErrorUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SearchSeriesDialogPresenter
@Inject
constructor(private val service:SeriesService,
            private val scheduler: Scheduler,
            private val view:SearchSeriesDialogContract.View)
    : SearchSeriesDialogContract.Presenter {

    override fun start() {

    }

    private val compositeDisposable = CompositeDisposable()

    override fun searchTv(query: String) {
        // Clearing disposes any in-flight search so a stale response cannot overwrite newer
        // results, while leaving the container usable for the next add.
        compositeDisposable.clear()
        view.displayProgress(true)

        val disposable = service
                .querySeries(query)
                .performOnBackOutOnMain(scheduler)
                .subscribe({

                    // A search cleared by a newer one never reaches these callbacks, so its
                    // progress is left for the new search to manage.
                    if (it.results.isNotEmpty()) {
                        view.onSeriesFound(it.results)
                    }else {
                        view.onSeriesNotFound()
                    }

                },
                        {
                            view.displayProgress(false)
                            view.onError(ErrorUtils.parseOnFailure(it))
                        }, {
                    view.displayProgress(false)
                })

        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        // After dispose, any later added subscription is disposed immediately, so no further
        // results reach the view.
        compositeDisposable.dispose()
    }

}
