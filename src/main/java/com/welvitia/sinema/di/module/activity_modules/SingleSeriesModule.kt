/*
 * Connects the single-series screen to its presenter. The SingleSeriesActivity instance is exposed
 * as SingleSeriesContract.View, and a SingleSeriesPresenter is built from SeriesRepository,
 * Scheduler and that View.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.repository.SeriesRepository
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesPresenter
import dagger.Module
import dagger.Provides

@Module
class SingleSeriesModule {

    @Provides
    fun providesView(view : SingleSeriesActivity) : SingleSeriesContract.View{
        return view
    }

    /**
     * The constructor order is repository, scheduler, view. The method is unscoped, so each
     * injection creates its own presenter.
     */
    @Provides
    fun providesPresenter(view: SingleSeriesContract.View,
                          scheduler: Scheduler,
                          seriesRepository: SeriesRepository)
        : SingleSeriesContract.Presenter{
        return SingleSeriesPresenter(seriesRepository, scheduler, view)
    }
}
