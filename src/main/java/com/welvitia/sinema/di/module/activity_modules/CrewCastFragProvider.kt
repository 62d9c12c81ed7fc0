/*
 * Supplies the MVP pieces for the crew/cast fragment. The injected CrewCastFragment is exposed as
 * its contract View, and that View is then passed with MovieService into a new CrewCastPresenter.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.data.services.MovieService
import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastContract
import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastFragment
import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastPresenter
import dagger.Module
import dagger.Provides

@Module
class CrewCastFragProvider{
    @Provides
    fun provideView(view : CrewCastFragment) : CrewCastContract.View{
        return view
    }

    /**
     * Unscoped, so each request builds a fresh presenter. The constructor takes the service first,
     * then the view.
     */
    @Provides
    fun providePresenter(view: CrewCastContract.View,
                         service: MovieService)
        : CrewCastContract.Presenter{
        return CrewCastPresenter(service, view)
    }
}
