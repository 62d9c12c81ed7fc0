/*
 * Loads series and movie genres together, stores them in PrefManager and reports back to the
 * dialog view. fetchGenres shows the loading state, then zips both service calls so a result
 * arrives only when both succeed. On either outcome it hides the loading state before calling
 * onSuccess or onError. Each subscription joins a CompositeDisposable that onDestroy disposes.
 */
package com.welvitia.sinema.ui.fragments.discover

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.ext.addTo
import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.model.CombinedGenres
import com.welvitia.sinema.data.model.SingleGenre
import com.welvitia.sinema.data.services.MovieService
import com.welvitia.sinema.data.services.SeriesService
import com.welvitia.sinema.utils.ErrorUtils
import com.welvitia.sinema.utils.PrefManager

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class DiscoverSearchPresenter @Inject constructor(val seriesService: SeriesService,
                                                  val movieService: MovieService,
                                                  val scheduler: Scheduler,
                                                  val view:DiscoverSearchContract.View): DiscoverSearchContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun start() { }

    /**
     * Once disposed, the CompositeDisposable also disposes anything added later, so a fetch
     * started after this never delivers.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    override fun fetchGenres() {
        view.displayProgress(true)
        // zip waits for both requests; if either fails, the error branch runs once and the other
        // result is dropped.
        Single.zip(seriesService.tvGenres(), movieService.movieGenre(),
                BiFunction { series: SingleGenre, movie: SingleGenre -> CombinedGenres(movieGenre = movie,seriesGenre = series) })
            .performOnBackOutOnMain(scheduler)
            .subscribe({
                view.displayProgress(false)
                // Both lists are saved before onSuccess because the view's initViews reads them
                // from PrefManager, not from this result.
                PrefManager.saveMovieGenres(it.movieGenre)
                PrefManager.saveTvGenres(it.seriesGenre)
                view.onSuccess()
            }, {
                view.displayProgress(false)
                view.onError(ErrorUtils.parseOnFailure(it))
            }).addTo(compositeDisposable)
    }
}
