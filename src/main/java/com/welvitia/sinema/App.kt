/*
 * Sets up the application at start: it publishes itself as the global instance, initialises Synk
 * with itself, then builds the Dagger component and injects the activity injector that
 * activityInjector hands to Dagger for each Activity.
 */
package com.welvitia.sinema

import android.app.Activity
import android.content.Context
import androidx.multidex.MultiDexApplication
import com.welvitia.sinema.core.networking.Synk
import com.welvitia.sinema.di.component.DaggerAppComponent
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

/**
 * Application class
 */
class App : MultiDexApplication(), HasActivityInjector {

    companion object {
        lateinit var instance: App
            private set
        val context: Context
            get() = instance
    }


    @Inject internal lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return activityDispatchingAndroidInjector
    }


    override fun onCreate() {
        super.onCreate()
        // Assigned before Synk and Dagger setup, so App.context resolves during them; since
        // instance is lateinit, reading context before this line throws.
        instance = this
        initSynk()
        DaggerAppComponent
                .builder()
                .application(this)
                .build()
                .inject(this)
    }

    private fun initSynk() {
        Synk.init(this)
    }
}
