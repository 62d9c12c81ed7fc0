/*
 * Runs movie searches for the dialog view and keeps only the latest request in a
 * CompositeDisposable. It maps each result into the view's found, not-found or error callbacks.
 */
package com.welvitia.sinema.ui.fragments.search_movies

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.services.MovieService
import com.welvitia.sinema.utils.ErrorUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SearchMoviesDialogPresenter @Inject constructor(private val moviesService : MovieService, private val view: SearchMoviesDialogContract.View, private val scheduler: Scheduler)
    : SearchMoviesDialogContract.Presenter {
    override fun start() {}

    private val compositeDisposable = CompositeDisposable()

    override fun searchMovie(query: String) {
        // clear() cancels an earlier search but keeps the container usable, so a slow old reply
        // cannot overwrite the newer one.
        compositeDisposable.clear()
        view.displayProgress(true)
        compositeDisposable.add(
                moviesService.queryMovies(query).performOnBackOutOnMain(scheduler).subscribe({
                    // Progress stays shown here; only the completion or error branch hides it.
                    if (it.results.isNotEmpty()) view.onMoviesFound(it.results)else view.onMoviesNotFound()
                },{
                    view.displayProgress(false)
                    view.onError(ErrorUtils.parseOnFailure(it))
                },{
                    view.displayProgress(false)
                })
        )
    }

    override fun onDestroy() {
        // dispose() cancels everything, and any search added afterwards is disposed at once.
        compositeDisposable.dispose()
    }

}
