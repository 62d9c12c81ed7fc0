/*
 * Binds the search actor dialog fragment as its contract's View and builds its presenter from that
 * view, the shared Scheduler and ActorsService.
 */
package com.welvitia.sinema.di.module

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.services.ActorsService
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogContract
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogFragment
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogPresenter

import dagger.Module
import dagger.Provides

@Module
class SearchActorFragModule {

    @Provides
    fun provideView(fragment: SearchActorDialogFragment): SearchActorDialogContract.View {
        return fragment
    }

    /**
     * This provider is unscoped, so each request creates a new presenter, and the constructor
     * takes view, scheduler and service in that order.
     */
    @Provides
    fun providesPresenter(view: SearchActorDialogContract.View, scheduler: Scheduler, service: ActorsService)
        : SearchActorDialogContract.Presenter {
        return SearchActorDialogPresenter(view, scheduler, service)
    }
}
