/*
 * Builds the discover search dialog's presenter. The dialog is exposed as
 * DiscoverSearchContract.View, and the presenter is created from that View plus SeriesService,
 * MovieService and Scheduler.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.services.MovieService
import com.welvitia.sinema.data.services.SeriesService
import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchContract
import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchDialogFragment
import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchPresenter
import dagger.Module
import dagger.Provides

@Module
class DiscoverSearchDialogFragModule {

    @Provides
    fun provideView(view : DiscoverSearchDialogFragment)
        : DiscoverSearchContract.View{
        return view
    }

    /**
     * Receives both services directly rather than through a repository. Parameter order here is
     * irrelevant to Dagger, which resolves by type; only the order passed to the constructor must
     * match.
     */
    @Provides
    fun providePresenter(seriesService: SeriesService,
                         movieService: MovieService,
                         scheduler: Scheduler,
                         view: DiscoverSearchContract.View) : DiscoverSearchContract.Presenter{
        return DiscoverSearchPresenter(seriesService,
            movieService,
            scheduler,
            view)
    }
}
