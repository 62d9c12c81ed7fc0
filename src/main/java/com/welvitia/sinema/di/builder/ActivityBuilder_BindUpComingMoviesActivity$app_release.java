/*
 * Registers a module-less subcomponent for UpComingMoviesActivity and binds its builder into the
 * factory map under that activity's class.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.ui.activities.paginated_movies.UpComingMoviesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindUpComingMoviesActivity$app_release.UpComingMoviesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUpComingMoviesActivity$app_release {
    /**
     * Private, since Dagger reads the abstract binding without creating a module instance.
     */
    private ActivityBuilder_BindUpComingMoviesActivity$app_release() {}

    @Binds
    @IntoMap
    @ActivityKey(UpComingMoviesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(UpComingMoviesActivitySubcomponent.Builder builder);

    /**
     * Without modules, every dependency of UpComingMoviesActivity must be bound in the parent
     * component or come from constructor injection.
     */
    @Subcomponent
    public interface UpComingMoviesActivitySubcomponent extends AndroidInjector<UpComingMoviesActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpComingMoviesActivity> {}
    }
}
