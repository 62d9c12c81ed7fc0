/*
 * Makes CrewCastFragment injectable through its own generated dagger.android subcomponent.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SingleMovieFragModules {

    /**
     * CrewCastFragProvider is installed only in this fragment's subcomponent.
     */
    @ContributesAndroidInjector(
        modules = [
            CrewCastFragProvider::class
        ]
    )
    abstract fun bindCastCrewFragment() : CrewCastFragment
}
