/*
 * Runs the single-movie screen's two data requests through performOnBackOutOnMain with the
 * injected scheduler and passes the results to the view. Each subscription is tracked in one
 * shared CompositeDisposable, which onDestroy empties so no later callback reaches a torn-down
 * view. The two fetches behave differently. Only fetchMovieInfoAndCastCrew shows progress and
 * reports errors to the view. fetchOdbData calls no view method on failure.
 */
package com.welvitia.sinema.ui.activities.single_movie

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.ext.addTo
import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.repository.MoviesRepository
import com.welvitia.sinema.data.services.OdbService
import com.welvitia.sinema.utils.ConsoleUtils
import com.welvitia.sinema.utils.ErrorUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SingleMoviePresenter @Inject constructor(
    private val view: SingleMovieContract.View,
    private val scheduler: Scheduler,
    private val movieRepo: MoviesRepository,
    private val odbService: OdbService
    ) : SingleMovieContract.Presenter{

    private val compositeDisposable = CompositeDisposable()

    override fun fetchOdbData(imdbId: String) {
        val disposable = odbService.getMovie(imdbId).performOnBackOutOnMain(scheduler)
            .subscribe(
                { data ->
                    view.onODBDataFetched(data)
                },
                {
                    ConsoleUtils.printException(it as Exception)
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun start() {

    }

    override fun onDestroy() {
        // clear() disposes the current subscriptions but keeps the container usable, so a fetch
        // started after onDestroy is still tracked and can be cleared again.
        compositeDisposable.clear()
    }

    override fun fetchMovieInfoAndCastCrew(movieId: String) {
        // Both the success and error branches switch this off again, so after either terminal
        // event the indicator never stays on.
        view.displayProgress(true)
        movieRepo.getMovieMoreInfo(movieId).performOnBackOutOnMain(scheduler)
            .subscribe({ movieInfoDetails ->
                view.displayProgress(false)
                view.onCombinedMovieInfoFetched(movieInfoDetails)
            }, { error ->
                view.displayProgress(false)
                view.onError(ErrorUtils.parseOnFailure(error))
            })
            .addTo(compositeDisposable)
    }
}
