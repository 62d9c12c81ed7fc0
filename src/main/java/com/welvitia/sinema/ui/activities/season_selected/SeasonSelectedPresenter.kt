/*
 * Fetches one season's episodes from SeriesService and reports the outcome to the injected view.
 * It shows loading first, then routes a non-empty result, an empty one, or a failure to the
 * matching view callback. Each subscription is kept in a CompositeDisposable so that onDestroy can
 * cancel it.
 */
package com.welvitia.sinema.ui.activities.season_selected

import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.services.SeriesService
import com.welvitia.sinema.utils.ErrorUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SeasonSelectedPresenter @Inject constructor(
        private val seriesService: SeriesService,
        private val scheduler: Scheduler,
        private val view: SelectedSeasonContract.View
) : SelectedSeasonContract.Presenter {


    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun fetchEpisodes(seasonNumber: Int, tvId: Int) {
        view.isLoading(true)
        // Threading is set by performOnBackOutOnMain with the injected scheduler.
        val disposable = seriesService.fetchSeriesSeasonEpisodes(tvId = tvId, seasonNumber = seasonNumber).performOnBackOutOnMain(scheduler)
                .subscribe({
                    // An empty episode list is reported as not found. In both branches the loading
                    // indicator is hidden only by the completion callback.
                    if (!it.episodes.isEmpty()) view.onEpisodesLoaded(it)
                    else view.onEpisodesNotFound()
                }, {
                    // On failure the indicator is hidden first, then the message parsed by
                    // ErrorUtils is shown.
                    view.isLoading(false)
                    view.onError(ErrorUtils.parseOnFailure(it))

                }, {
                    view.isLoading(false)

                })

        compositeDisposable.add(disposable)
    }

    override fun start() {

    }

    override fun onDestroy() {
        // Cancels any pending fetch. After disposal, a CompositeDisposable disposes anything added
        // to it at once, so a later fetchEpisodes call would not deliver results.
        compositeDisposable.dispose()
    }
}
