/*
 * Defines the actor search dialog's contract: the presenter takes queries, the view shows
 * progress, results, a not-found state or an error, and SearchActorInterface reports a tapped
 * actor.
 */
package com.welvitia.sinema.ui.fragments.search_actor

import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface SearchActorDialogContract {
    interface View : BaseView<Presenter> {
        fun displayProgress(display: Boolean)
        fun onActorsFound(actors: List<ActorsResult>)
        fun onActorsNotFound()
        fun onError(errorMessage: String)
    }

    interface Presenter : BasePresenter {
        fun searchActor(query: String)
    }

    interface SearchActorInterface {
        fun onSingleActorClicked(actor: ActorsResult)
    }
}
