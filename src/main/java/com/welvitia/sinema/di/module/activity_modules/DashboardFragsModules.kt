/*
 * Wires the movies dashboard fragment into MVP. The fragment instance bound in its subcomponent is
 * exposed as DashboardMoviesContract.View, and that View is combined with MoviesRepository and
 * Scheduler to build the presenter.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.repository.MoviesRepository
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesFragment
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesPresenter
import dagger.Module
import dagger.Provides

@Module
class DashboardFragsModules {

    @Provides
    fun providesView(view: DashboardMoviesFragment) : DashboardMoviesContract.View{
        return view
    }

    /**
     * Dagger matches parameters by type, but the constructor needs view, repository, scheduler in
     * that order.
     */
    @Provides
    fun providesPresenter(view: DashboardMoviesContract.View,
                          moviesRepository: MoviesRepository,
                          scheduler: Scheduler
                          )
        : DashboardMoviesContract.Presenter{
            return DashboardMoviesPresenter(view, moviesRepository, scheduler)
    }
}
