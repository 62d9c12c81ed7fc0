/*
 * Loads trends for the trending screen. fetchTrends shows loading, subscribes to the service
 * request through performOnBackOutOnMain with the injected scheduler, and routes the result to the
 * view as found, not found or error. Every subscription goes into one CompositeDisposable that
 * onDestroy clears.
 */
package com.welvitia.sinema.ui.fragments.trending

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.services.TrendsService
import com.welvitia.sinema.utils.ErrorUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class TrendingPresenter @Inject constructor(private val trendsService: TrendsService,
                                            private val scheduler: Scheduler,
                                            private val view: TrendingContract.View) : TrendingContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun fetchTrends(media: String, timeFrame: String) {

        view.displayLoading(true)

        val response = trendsService
                .fetchTrending(media, timeFrame)
                .performOnBackOutOnMain(scheduler)
                .subscribe(Consumer {
                    // An empty results list counts as not found rather than as data.
                    if (it.results.isNotEmpty())
                        view.onTrendsFound(it)
                    else
                        view.onTrendsNotFound()
                }, Consumer {
                    // Loading is hidden here on failure because in RxJava an error is never
                    // followed by completion.
                    view.displayLoading(false)
                    view.onError(ErrorUtils.parseOnFailure(it))
                }, Action {
                    view.displayLoading(false)
                })

        compositeDisposable.add(response)

    }

    override fun onDestroy() {
        // clear disposes the held subscriptions but keeps the container usable, so fetchTrends can
        // still be called afterwards.
        compositeDisposable.clear()
    }

    override fun start() {

    }
}
