/*
 * Binds the search movies dialog fragment as its contract's View and builds its presenter from
 * that view, the shared Scheduler and MovieService.
 */
package com.welvitia.sinema.di.module

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.services.MovieService
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogContract
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogFragment
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogPresenter

import dagger.Module
import dagger.Provides

@Module
class SearchMoviesFragModules {

    @Provides
    fun provideView(fragment: SearchMoviesDialogFragment): SearchMoviesDialogContract.View {
        return fragment
    }

    /**
     * The presenter's constructor takes the service first, then the view and the scheduler, and
     * because this is unscoped, every request builds a new presenter.
     */
    @Provides
    fun providesPresenter(view: SearchMoviesDialogContract.View, scheduler: Scheduler,
                          service: MovieService)
        : SearchMoviesDialogContract.Presenter {
        return SearchMoviesDialogPresenter(service, view, scheduler)
    }
}
