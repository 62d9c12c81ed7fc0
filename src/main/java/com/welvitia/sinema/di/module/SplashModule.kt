/*
 * Binds the splash activity as its contract's View and builds the splash presenter from the movies
 * repository, that view and the shared Scheduler.
 */
package com.welvitia.sinema.di.module

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.repository.MoviesRepository
import com.welvitia.sinema.ui.SplashScreenActivity
import com.welvitia.sinema.ui.SplashScreenContract
import com.welvitia.sinema.ui.SplashScreenPresenter

import dagger.Module
import dagger.Provides

@Module
class SplashModule {


    /**
     * The activity instance is available here because ActivityBuilder installs this module in the
     * splash activity's subcomponent.
     */
    @Provides
    internal fun providesView(view: SplashScreenActivity): SplashScreenContract.View {
        return view
    }

    @Provides
    internal fun providePresenter(
        view: SplashScreenContract.View,
        moviesRepository: MoviesRepository,
        scheduler: Scheduler
    ):
        SplashScreenContract.Presenter {
        return SplashScreenPresenter(moviesRepository, view, scheduler)
    }
}
