/*
 * Supplies app-wide bindings: one shared Scheduler and the Application exposed as Context, with
 * ViewModelModule's bindings pulled in through includes.
 */
package com.welvitia.sinema.di.module

import android.app.Application
import android.content.Context

import com.welvitia.sinema.data.ext.AppScheduler
import com.welvitia.sinema.data.ext.Scheduler

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * AppModule serves the purpose of handling app specific things
 */

@Module(includes = [ViewModelModule::class])
class AppModule {

    @Provides
    @Singleton
    fun scheduler() : Scheduler = AppScheduler()


    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        // Returning the Application means every Context consumer, including the Room database
        // builder, gets a context that lives as long as the app.
        return application
    }


}
