/*
 * Declares the discover search screen's view and presenter: the presenter fetches genres, while
 * the view shows progress, errors and success.
 */
package com.welvitia.sinema.ui.fragments.discover

import com.welvitia.sinema.ui.base.BasePresenter
import com.welvitia.sinema.ui.base.BaseView

interface DiscoverSearchContract {

    interface View : BaseView<Presenter> {


        fun displayProgress(display: Boolean)

        fun onError(message: String)

        fun onSuccess()

    }

    interface Presenter : BasePresenter {


        fun fetchGenres()

    }

}
