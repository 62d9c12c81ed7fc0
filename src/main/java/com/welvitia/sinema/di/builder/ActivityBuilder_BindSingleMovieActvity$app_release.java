/*
 * Sets up injection for SingleMovieActivity through a subcomponent assembled from
 * SingleMovieModule and SingleMovieFragModules, and registers its builder as the factory for that
 * activity's class.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.di.module.activity_modules.SingleMovieFragModules;
import com.welvitia.sinema.di.module.activity_modules.SingleMovieModule;
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSingleMovieActvity$app_release.SingleMovieActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSingleMovieActvity$app_release {
    private ActivityBuilder_BindSingleMovieActvity$app_release() {}

    @Binds
    @IntoMap
    @ActivityKey(SingleMovieActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SingleMovieActivitySubcomponent.Builder builder);

    /**
     * Both modules are installed together, so a type bound in both, or already bound in the
     * parent, makes Dagger fail at compile time.
     */
    @Subcomponent(modules = {SingleMovieModule.class, SingleMovieFragModules.class})
    public interface SingleMovieActivitySubcomponent extends AndroidInjector<SingleMovieActivity> {
        // The activity passed to create is bound as an instance, so bindings inside this
        // subcomponent can depend on SingleMovieActivity.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SingleMovieActivity> {}
    }
}
