/*
 * Registers a module-less subcomponent for SeriesAiringTodayActivity, contributing its builder to
 * the map of injector factories keyed by activity class.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.ui.activities.paginated_series.SeriesAiringTodayActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSeriesAiringToday$app_release.SeriesAiringTodayActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSeriesAiringToday$app_release {

    /**
     * Private so the abstract module cannot be instantiated; Dagger needs no instance of it.
     */
    private ActivityBuilder_BindSeriesAiringToday$app_release() {}

    @Binds
    @IntoMap
    @ActivityKey(SeriesAiringTodayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SeriesAiringTodayActivitySubcomponent.Builder builder);

    /**
     * The empty modules list means SeriesAiringTodayActivity can only receive types bound in the
     * parent component.
     */
    @Subcomponent()
    public interface SeriesAiringTodayActivitySubcomponent extends AndroidInjector<SeriesAiringTodayActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeriesAiringTodayActivity> {}
    }

}
