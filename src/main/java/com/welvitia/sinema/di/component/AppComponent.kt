/*
 * Builds the singleton application graph from the listed modules and injects the App class. The
 * Application passed to the builder becomes a binding, which AppModule exposes as the Context that
 * RoomDatabaseModule needs.
 */
package com.welvitia.sinema.di.component

import android.app.Application

import com.welvitia.sinema.App
import com.welvitia.sinema.di.builder.ActivityBuilder
import com.welvitia.sinema.di.module.AppModule
import com.welvitia.sinema.di.module.NetworkModule
import com.welvitia.sinema.di.module.RoomDatabaseModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules =
    [AndroidInjectionModule::class,
        AppModule::class,
        RoomDatabaseModule::class,
        ActivityBuilder::class,
        NetworkModule::class
    ]
)
interface AppComponent {


    @Component.Builder
    interface Builder {

        /**
         * application() must be called before build(), because Dagger's generated builder rejects
         * a missing bound instance at build time.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    //For Injecting in app
    fun inject(app: App)

}
