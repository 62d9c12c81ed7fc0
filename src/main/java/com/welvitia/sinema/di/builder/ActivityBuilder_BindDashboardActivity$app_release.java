/*
 * Registers a per-activity Dagger subcomponent for DashboardActivity and binds its builder into
 * the map of injector factories keyed by activity class, so the activity can be injected with
 * DashboardActvityModule's bindings.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule;
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindDashboardActivity$app_release.DashboardActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDashboardActivity$app_release {
    /**
     * Private and never called; Dagger only reads the abstract binding, so the module is never
     * instantiated.
     */
    private ActivityBuilder_BindDashboardActivity$app_release() {}

    @Binds
    @IntoMap
    @ActivityKey(DashboardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DashboardActivitySubcomponent.Builder builder);

    @Subcomponent(modules = DashboardActvityModule.class)
    public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
        /**
         * create(activity) seeds the activity instance and then builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashboardActivity> {}
    }

}
