/*
 * Declares a SelectedActorActivity subcomponent backed by SelectedActorModule and registers its
 * builder as that activity's entry in the activity-keyed injector factory map.
 */
package com.welvitia.sinema.di.builder;

import android.app.Activity;

import com.welvitia.sinema.di.module.activity_modules.SelectedActorModule;
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Takes effect only once a component includes this module; the subcomponents attribute makes the
 * subcomponent a child of that component.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindSelectedActor$app_release.SelectedActorActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSelectedActor$app_release {

    private ActivityBuilder_BindSelectedActor$app_release() {}

    @Binds
    @IntoMap
    @ActivityKey(SelectedActorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SelectedActorActivitySubcomponent.Builder builder);

    /**
     * SelectedActorModule's bindings are visible only inside this subcomponent, not to the parent
     * or to other activities.
     */
    @Subcomponent(modules = SelectedActorModule.class)
    public interface SelectedActorActivitySubcomponent extends AndroidInjector<SelectedActorActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectedActorActivity> {}
    }
}
