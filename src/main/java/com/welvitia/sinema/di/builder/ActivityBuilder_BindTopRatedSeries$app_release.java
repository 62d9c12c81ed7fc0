/*
 * Contributes a subcomponent without modules for TopRatedSeriesActivity and exposes its builder as
 * that activity's injector factory in the class-keyed map.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.ui.activities.paginated_series.TopRatedSeriesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindTopRatedSeries$app_release.TopRatedSeriesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTopRatedSeries$app_release {
    private ActivityBuilder_BindTopRatedSeries$app_release() {}

    /**
     * Accepted as a Factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory<TopRatedSeriesActivity>.
     */
    @Binds
    @IntoMap
    @ActivityKey(TopRatedSeriesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(TopRatedSeriesActivitySubcomponent.Builder builder);

    @Subcomponent()
    public interface TopRatedSeriesActivitySubcomponent extends AndroidInjector<TopRatedSeriesActivity> {
        /**
         * Dagger generates the concrete builder, and calling seedInstance then build yields the
         * injector used for one activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopRatedSeriesActivity> {}
    }
}
