/*
 * Connects the season screen to its presenter. The SeasonSelectedActivity instance is exposed as
 * SelectedSeasonContract.View, and a SeasonSelectedPresenter is built from SeriesService,
 * Scheduler and that View.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.services.SeriesService
import com.welvitia.sinema.ui.activities.season_selected.SeasonSelectedActivity
import com.welvitia.sinema.ui.activities.season_selected.SeasonSelectedPresenter
import com.welvitia.sinema.ui.activities.season_selected.SelectedSeasonContract
import dagger.Module
import dagger.Provides

@Module
class SelectedSeriesSeasonModule {

    @Provides
    fun providesView(view: SeasonSelectedActivity) : SelectedSeasonContract.View{
        return view
    }

    /**
     * Uses SeriesService directly, with no repository in between. Arguments pass through in the
     * same order they are declared, and the method is unscoped, so each request yields a new
     * presenter.
     */
    @Provides
    fun providesPresenter(seriesService: SeriesService,
                          scheduler: Scheduler,
                          view: SelectedSeasonContract.View)
        : SelectedSeasonContract.Presenter{
        return SeasonSelectedPresenter(seriesService, scheduler, view)
    }
}
