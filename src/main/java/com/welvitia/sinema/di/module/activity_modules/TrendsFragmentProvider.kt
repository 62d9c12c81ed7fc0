/*
 * Provides the original trending fragment's MVP pair. TrendingFragment is exposed as
 * TrendingContract.View, and a TrendingPresenter is built from TrendsService, Scheduler and that
 * View.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.services.TrendsService
import com.welvitia.sinema.ui.fragments.trending.TrendingContract
import com.welvitia.sinema.ui.fragments.trending.TrendingFragment
import com.welvitia.sinema.ui.fragments.trending.TrendingPresenter
import dagger.Module
import dagger.Provides

@Module
class TrendsFragmentProvider {

    @Provides
    fun trendingView(view : TrendingFragment) : TrendingContract.View{
        return view
    }

    /**
     * Depends on TrendsService directly rather than a repository. Arguments pass through in
     * declaration order, and a new presenter is made on each request.
     */
    @Provides
    fun trendingPresenter(service: TrendsService,
                          scheduler: Scheduler,
                          view: TrendingContract.View) : TrendingContract.Presenter{
        return TrendingPresenter(service, scheduler, view)
    }
}
