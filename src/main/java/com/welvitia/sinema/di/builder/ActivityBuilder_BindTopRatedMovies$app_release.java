/*
 * Registers TopRatedMoviesActivity with dagger.android by mapping its class to the builder of a
 * module-free subcomponent.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.ui.activities.paginated_movies.TopRatedMoviesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindTopRatedMovies$app_release.TopRatedMoviesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTopRatedMovies$app_release {
    private ActivityBuilder_BindTopRatedMovies$app_release() {}

    @Binds
    @IntoMap
    @ActivityKey(TopRatedMoviesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(TopRatedMoviesActivitySubcomponent.Builder builder);

    /**
     * The bare annotation means the subcomponent adds no bindings beyond those of its parent.
     */
    @Subcomponent
    public interface TopRatedMoviesActivitySubcomponent extends AndroidInjector<TopRatedMoviesActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopRatedMoviesActivity> {}

    }
}
