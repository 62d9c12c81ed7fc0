/*
 * Fetches an actor's combined details from the repository through the given Scheduler and forwards
 * the outcome to the view, hiding the progress indicator on both the success and the error path.
 */
package com.welvitia.sinema.ui.activities.selected_actor

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.repository.SelectedActorRespository
import com.welvitia.sinema.utils.ErrorUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SelectedActorPresenter  @Inject constructor(
    private val repository: SelectedActorRespository,
    private val scheduler: Scheduler ,
    private val view : SelectedActorContract.View): SelectedActorContract.Presenter{

    private val compositeDisposable  = CompositeDisposable()

    override fun start() {
    }

    /**
     * The subscription is kept in compositeDisposable so onDestroy can cancel it; failures go
     * through ErrorUtils to become a message string.
     */
    override fun fetchActorDetails(actorId: Int) {
        view.displayProgress(true)
        compositeDisposable.add(repository.fetchActorDetails(actorId)
            .performOnBackOutOnMain(scheduler)
            .subscribe(
                {
                    view.displayProgress(false)
                    view.onActorsInfoReturned(it)},
                {
                    view.displayProgress(false)
                    view.onError(ErrorUtils.parseOnFailure(it))}
            )
        )

    }

    /**
     * After disposal, a pending request no longer calls back into the view.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
    }


}
