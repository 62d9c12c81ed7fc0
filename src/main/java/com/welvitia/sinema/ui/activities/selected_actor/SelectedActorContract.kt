/*
 * Pairs a presenter that takes an actor id and fetches details with view callbacks that receive
 * the combined data, an error message or a progress flag.
 */
package com.welvitia.sinema.ui.activities.selected_actor

import com.welvitia.sinema.data.model.ActorsCombinedData
import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface SelectedActorContract {
    interface Presenter : BasePresenter{
        fun fetchActorDetails( actorId : Int)
    }
    interface View : BaseView<Presenter>{
        fun onActorsInfoReturned(actorsInfo : ActorsCombinedData)
        fun onError(errorMessage: String)
        fun displayProgress(display : Boolean)
    }
}
