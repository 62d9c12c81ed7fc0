/*
 * Presenter that subscribes to the repository's movie stream, moves the work off the main thread
 * and passes each emitted list to the view. Every subscription goes into one CompositeDisposable.
 * onDestroy clears it, and that is what stops any deliveries still pending.
 */
package com.welvitia.sinema.ui

import com.welvitia.sinema.core.networking.Synk
import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.repository.MoviesRepository
import com.welvitia.sinema.utils.ConsoleUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashScreenPresenter @Inject constructor(private val moviesRepo: MoviesRepository,
                                                private val view: SplashScreenContract.View,
                                                private val scheduler: Scheduler
): SplashScreenContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun start() {

    }

    override fun loadMovies() {
        val disposable = moviesRepo.fetchMovies()
            .performOnBackOutOnMain(scheduler)
            .doAfterNext {
                // doAfterNext runs after the view has received each list. Synk then decides from
                // this key and a two-minute window whether to call fetchMovies.
                if (Synk.shouldSync("dashboard_now_playing_movies", 2, TimeUnit.MINUTES)) {
                    fetchMovies()
                }
            }
            .subscribe({ movies ->
                // post success - do on ui
                view.onMoviesLoaded(movies)
            }, {
                // error
                ConsoleUtils.print("Error", it.localizedMessage)
            }, {
                // complete
            })

        compositeDisposable.add(disposable)

    }

    private fun fetchMovies() {
    }

    override fun onDestroy() {
        // clear disposes every held subscription but leaves the container usable, so a later
        // loadMovies can subscribe again.
        compositeDisposable.clear()
    }
}
