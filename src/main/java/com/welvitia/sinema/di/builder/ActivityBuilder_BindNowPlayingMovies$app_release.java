/*
 * Contributes a module-less Dagger subcomponent for NowPlayingMoviesActivity and puts its builder
 * into the multibound factory map under that activity's class.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.ui.activities.paginated_movies.NowPlayingMoviesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindNowPlayingMovies$app_release.NowPlayingMoviesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNowPlayingMovies$app_release {
    private ActivityBuilder_BindNowPlayingMovies$app_release() {}

    /**
     * The map key is NowPlayingMoviesActivity.class, and a second binding with the same key in one
     * component is a Dagger compile error.
     */
    @Binds
    @IntoMap
    @ActivityKey(NowPlayingMoviesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NowPlayingMoviesActivitySubcomponent.Builder builder);

    @Subcomponent()
    public interface NowPlayingMoviesActivitySubcomponent extends AndroidInjector<NowPlayingMoviesActivity> {
        /**
         * seedInstance binds the activity itself inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NowPlayingMoviesActivity> {}
    }
}
