/*
 * Loads trends from the repository for a given time value and reports the outcome to the view. It
 * turns loading on first and turns it off on both success and failure. Each subscription is kept
 * so that onDestroy can cancel any work still pending.
 */
package com.welvitia.sinema.ui.fragments.trending_v2

import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.repository.TrendsRepository
import com.welvitia.sinema.utils.ErrorUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TrendingFragmentPresenter_v2 @Inject constructor(private val repository: TrendsRepository,
                                                        private val view: TrendingFragContract_v2.View,
                                                        private val scheduler: Scheduler): TrendingFragContract_v2.Presenter{

    private val compositeDisposable = CompositeDisposable()

    override fun fetchTrends(time: String) {
        view.displayLoading(true)
        val disposable = repository.fetchTrends(time).performOnBackOutOnMain(scheduler).subscribe(
            { trendsCombinedData ->
                view.displayLoading(false)
                view.onTrendsFound(trendsCombinedData) },
            { throwable ->
                view.displayLoading(false)
                // ErrorUtils turns the throwable into the plain string that the view shows.
                view.onError(ErrorUtils.parseOnFailure(throwable)) })
        // Every fetchTrends call adds one more subscription, and finished ones are not removed
        // until onDestroy.
        compositeDisposable.add(disposable)
    }

    override fun start() {

    }

    override fun onDestroy() {
        // clear disposes every held subscription but leaves the container usable, so a later
        // fetchTrends still works.
        compositeDisposable.clear()
    }
}
