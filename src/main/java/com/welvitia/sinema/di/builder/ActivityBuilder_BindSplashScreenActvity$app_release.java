/*
 * Binds a SplashModule-configured subcomponent for SplashScreenActivity into the activity-keyed
 * factory map, so that activity is injected through its own child graph.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.di.module.SplashModule;
import com.welvitia.sinema.ui.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSplashScreenActvity$app_release.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashScreenActvity$app_release {

    /**
     * The empty private constructor keeps the abstract module from being instantiated.
     */
    private ActivityBuilder_BindSplashScreenActvity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SplashScreenActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Builder builder);

    /**
     * SplashModule's bindings exist only in this child graph, and one graph is built for each
     * SplashScreenActivity injected.
     */
    @Subcomponent(modules = SplashModule.class)
    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {}
    }


}
