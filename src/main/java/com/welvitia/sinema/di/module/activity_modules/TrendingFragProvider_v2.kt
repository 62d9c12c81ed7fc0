/*
 * Provides the v2 trending fragment's MVP pair. TrendingFragment_v2 is exposed as its contract
 * View, and that View is combined with TrendsRepository and Scheduler into a
 * TrendingFragmentPresenter_v2.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.repository.TrendsRepository
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragContract_v2
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragmentPresenter_v2
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragment_v2
import dagger.Module
import dagger.Provides

@Module
class TrendingFragProvider_v2 {

    @Provides
    fun providesView(view : TrendingFragment_v2) : TrendingFragContract_v2.View{
        return view
    }


    /**
     * Reads trends through TrendsRepository, whereas the older trending module uses TrendsService.
     * The constructor order is repository, view, scheduler.
     */
    @Provides
    fun providesPresenter(scheduler: Scheduler,
                         repository: TrendsRepository,
                         view: TrendingFragContract_v2.View) : TrendingFragContract_v2.Presenter{
        return TrendingFragmentPresenter_v2(repository, view, scheduler)
    }
}
