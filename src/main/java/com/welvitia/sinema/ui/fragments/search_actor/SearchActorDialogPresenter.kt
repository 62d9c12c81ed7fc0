/*
 * Runs actor searches for the dialog. Each query calls ActorsService off the main thread, delivers
 * the outcome on the main thread and maps it to the view's found, not-found or error callback.
 */
package com.welvitia.sinema.ui.fragments.search_actor

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.services.ActorsService
import com.welvitia.sinema.utils.ErrorUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SearchActorDialogPresenter @Inject constructor(
    private val view: SearchActorDialogContract.View,
    private val scheduler: Scheduler,
    private val service: ActorsService
) : SearchActorDialogContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun searchActor(query: String) {
        // Disposing the previous search first means only the newest query can update the view.
        compositeDisposable.clear()
        view.displayProgress(true)
        compositeDisposable.add(service.queryActor(query).performOnBackOutOnMain(scheduler).subscribe({
            // An empty results list counts as not found; progress is hidden only on error or
            // completion, not here.
            if (it.results.isNotEmpty()) view.onActorsFound(it.results)
            else view.onActorsNotFound()
        }, {
            view.displayProgress(false)
            view.onError(ErrorUtils.parseOnFailure(it))
        }) {
            view.displayProgress(false)
        })
    }

    override fun start() {}

    override fun onDestroy() {
        compositeDisposable.clear()
    }
}
