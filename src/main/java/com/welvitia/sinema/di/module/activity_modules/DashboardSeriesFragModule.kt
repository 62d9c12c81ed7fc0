/*
 * Wires the series dashboard fragment into MVP. The fragment is exposed as
 * DashboardSeriesContract.View, and that View is combined with SeriesRepository and Scheduler into
 * a DashboardSeriesPresenter.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.repository.SeriesRepository
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesContract
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesFragment
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesPresenter
import dagger.Module
import dagger.Provides

@Module
class DashboardSeriesFragModule {

    @Provides
    fun providesView(view : DashboardSeriesFragment) : DashboardSeriesContract.View{
        return view
    }

    /**
     * Unlike the movies dashboard, this constructor takes the repository before the view. With no
     * scope, each injection gets a new presenter.
     */
    @Provides
    fun providePresenter(view: DashboardSeriesContract.View,
                         seriesRepository: SeriesRepository,
                         scheduler: Scheduler
    )
        : DashboardSeriesContract.Presenter{
        return DashboardSeriesPresenter(seriesRepository, view, scheduler)
    }
}
