/*
 * Adds MostPopulatActivity to the activity-keyed map of injector factories through a subcomponent
 * that carries no modules of its own.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.ui.activities.paginated_series.MostPopulatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMostPopularSeries$app_release.MostPopulatActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMostPopularSeries$app_release {

    private ActivityBuilder_BindMostPopularSeries$app_release() {}

    /**
     * The builder can be bound here because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(MostPopulatActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MostPopulatActivitySubcomponent.Builder builder);

    /**
     * With no modules listed, everything injected into MostPopulatActivity must come from the
     * enclosing component's bindings.
     */
    @Subcomponent()
    public interface MostPopulatActivitySubcomponent extends AndroidInjector<MostPopulatActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MostPopulatActivity> {}
    }
}
