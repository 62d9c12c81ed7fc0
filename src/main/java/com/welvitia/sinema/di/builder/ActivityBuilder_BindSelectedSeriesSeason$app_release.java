/*
 * Gives SeasonSelectedActivity its own Dagger subcomponent, configured by
 * SelectedSeriesSeasonModule, and files that subcomponent's builder in the factory map under
 * SeasonSelectedActivity.class.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.di.module.activity_modules.SelectedSeriesSeasonModule;
import com.welvitia.sinema.ui.activities.season_selected.SeasonSelectedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectedSeriesSeason$app_release.SeasonSelectedActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSelectedSeriesSeason$app_release {

    private ActivityBuilder_BindSelectedSeriesSeason$app_release() {}

    /**
     * Dagger turns this abstract method into a map entry; the Builder qualifies because
     * AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(SeasonSelectedActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SeasonSelectedActivitySubcomponent.Builder builder);

    @Subcomponent(modules = SelectedSeriesSeasonModule.class)
    public interface SeasonSelectedActivitySubcomponent extends AndroidInjector<SeasonSelectedActivity> {
        /**
         * A new subcomponent is created for each injection, because create(activity) calls
         * seedInstance and then build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeasonSelectedActivity> {}
    }

}
