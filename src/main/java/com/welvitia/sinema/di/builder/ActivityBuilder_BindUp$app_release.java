/*
 * Maps MostPopularMoviesActivity.class to the builder of a subcomponent with no modules, so that
 * activity is injected from the parent component's bindings.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.ui.activities.paginated_movies.MostPopularMoviesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindUp$app_release.MostPopularMoviesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUp$app_release {
    /**
     * Keeps the abstract module uninstantiable.
     */
    private ActivityBuilder_BindUp$app_release() {}

    @Binds
    @IntoMap
    @ActivityKey(MostPopularMoviesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MostPopularMoviesActivitySubcomponent.Builder builder);

    /**
     * inject(MostPopularMoviesActivity) comes from AndroidInjector, and the bare annotation adds
     * no modules.
     */
    @Subcomponent
    public interface MostPopularMoviesActivitySubcomponent extends AndroidInjector<MostPopularMoviesActivity> {
        /**
         * Binds the activity passed to create as an instance inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MostPopularMoviesActivity> {}
    }
}
