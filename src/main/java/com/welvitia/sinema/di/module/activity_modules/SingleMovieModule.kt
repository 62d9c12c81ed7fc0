/*
 * Connects the single-movie screen to its presenter. The SingleMovieActivity instance is exposed
 * as SingleMovieContract.View, then combined with MoviesRepository, Scheduler and OdbService into
 * a SingleMoviePresenter.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.repository.MoviesRepository
import com.welvitia.sinema.data.services.OdbService
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieContract
import com.welvitia.sinema.ui.activities.single_movie.SingleMoviePresenter
import dagger.Module
import dagger.Provides

@Module
class SingleMovieModule {

    @Provides
    fun providesView(view : SingleMovieActivity) : SingleMovieContract.View{
        return view
    }

    /**
     * OdbService is the only dependency here beyond the usual repository and scheduler. The
     * constructor wants view, scheduler, repository, odbService, so the middle two are swapped
     * relative to the parameters.
     */
    @Provides
    fun providesPresenter(view : SingleMovieContract.View,
                          moviesRepository: MoviesRepository,
                          scheduler: Scheduler,
                          odbService: OdbService)
        : SingleMovieContract.Presenter{
        return SingleMoviePresenter(view, scheduler , moviesRepository, odbService)
    }
}
