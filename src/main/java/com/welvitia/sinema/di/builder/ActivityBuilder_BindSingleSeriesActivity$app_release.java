/*
 * Maps SingleSeriesActivity.class to the builder of a subcomponent that installs
 * SingleSeriesModule, letting dagger.android inject that activity with the module's bindings plus
 * the parent's.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.di.module.activity_modules.SingleSeriesModule;
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSingleSeriesActivity$app_release.SingleSeriesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSingleSeriesActivity$app_release {
    /**
     * Not instantiable, because Dagger uses the module only as a set of binding declarations.
     */
    private ActivityBuilder_BindSingleSeriesActivity$app_release() {}

    @Binds
    @IntoMap
    @ActivityKey(SingleSeriesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SingleSeriesActivitySubcomponent.Builder builder);

    @Subcomponent(modules = SingleSeriesModule.class)
    public interface SingleSeriesActivitySubcomponent extends AndroidInjector<SingleSeriesActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SingleSeriesActivity> {}
    }

}
