/*
 * Registers an injector for CrewCastFragment. It declares a subcomponent and binds its builder
 * into the map of fragment injector factories, keyed by the fragment class.
 */
package com.welvitia.sinema.di.module.activity_modules;

import androidx.fragment.app.Fragment;

import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SingleMovieFragModules_BindCastCrewFragment.CrewCastFragmentSubcomponent.class)
public abstract class SingleMovieFragModules_BindCastCrewFragment {

    private SingleMovieFragModules_BindCastCrewFragment() {
    }

    /**
     * Puts the subcomponent builder into the map under the CrewCastFragment key, so that
     * fragment's injection is routed through this subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(CrewCastFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CrewCastFragmentSubcomponent.Builder builder);

    /**
     * Bindings inside this subcomponent come from CrewCastFragProvider.
     */
    @Subcomponent(modules = CrewCastFragProvider.class)
    public interface CrewCastFragmentSubcomponent extends AndroidInjector<CrewCastFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CrewCastFragment> {
        }

    }

}
