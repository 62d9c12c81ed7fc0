/*
 * Binds the search series dialog fragment as its contract's View and builds its presenter from
 * that view, the shared Scheduler and SeriesService.
 */
package com.welvitia.sinema.di.module

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.services.SeriesService
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogContract
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogFragment
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogPresenter

import dagger.Module
import dagger.Provides

@Module
class SearchSeriesFragModules {

    @Provides
    fun provideView(fragment: SearchSeriesDialogFragment): SearchSeriesDialogContract.View {
        return fragment
    }

    /**
     * This presenter's constructor order is service, scheduler, view, which differs from the other
     * search presenters, and because it is unscoped, each request gets a new one.
     */
    @Provides
    fun providesPresenter(view: SearchSeriesDialogContract.View,
                          scheduler: Scheduler,
                          service: SeriesService)
            : SearchSeriesDialogContract.Presenter {
        return SearchSeriesDialogPresenter(service, scheduler, view)
    }
}
