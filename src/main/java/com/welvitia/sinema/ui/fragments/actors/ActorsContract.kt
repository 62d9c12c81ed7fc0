/*
 * Declares the callback a list uses to report which actor was tapped.
 */
package com.welvitia.sinema.ui.fragments.actors

import com.welvitia.sinema.data.model.ActorsResult

interface ActorsContract {
    interface Interactor {
        fun onSingleActorClicked(actor: ActorsResult)
    }
}
