/*
 * Connects the selected-actor screen to its presenter. The SelectedActorActivity instance taken
 * from the graph is exposed as SelectedActorContract.View, then combined with Scheduler and
 * SelectedActorRespository into a SelectedActorPresenter.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.repository.SelectedActorRespository
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorContract
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorPresenter
import dagger.Module
import dagger.Provides

@Module
class SelectedActorModule {

    @Provides
    fun provideView(view: SelectedActorActivity) : SelectedActorContract.View{
        return view
    }

    /**
     * The constructor expects repository, scheduler, view, which is the reverse of the parameter
     * order here. The method is unscoped, so a fresh presenter is built on every request.
     */
    @Provides
    fun providePresenter(view: SelectedActorContract.View,
                         scheduler: Scheduler,
                         actorRespository: SelectedActorRespository)
        : SelectedActorContract.Presenter{
        return SelectedActorPresenter(actorRespository, scheduler, view)
    }

}
