/*
 * Wires OnAirSeriesActvity into dagger.android injection: an @IntoMap binding exposes this file's
 * subcomponent builder as the factory for that activity class.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.ui.activities.paginated_series.OnAirSeriesActvity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindOnAirSeriesActvity$app_release.OnAirSeriesActvitySubcomponent.class)
public abstract class ActivityBuilder_BindOnAirSeriesActvity$app_release {
    /**
     * Blocks instantiation, since the module holds only an abstract binding.
     */
    private ActivityBuilder_BindOnAirSeriesActvity$app_release() {}

    @Binds
    @IntoMap
    @ActivityKey(OnAirSeriesActvity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OnAirSeriesActvitySubcomponent.Builder builder);

    /**
     * Inherits inject(OnAirSeriesActvity) from AndroidInjector and draws all its bindings from the
     * parent.
     */
    @Subcomponent()
    public interface OnAirSeriesActvitySubcomponent extends AndroidInjector<OnAirSeriesActvity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OnAirSeriesActvity> {}
    }
}
