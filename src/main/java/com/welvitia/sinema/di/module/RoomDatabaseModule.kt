/*
 * Builds a single Room database, taking its file name from a named String binding, and hands out
 * the movie and series DAOs from that one instance. The Context comes from AppModule, which
 * supplies the Application.
 */
package com.welvitia.sinema.di.module

import android.content.Context

import androidx.room.Room

import com.welvitia.sinema.data.dao.MoviesDao
import com.welvitia.sinema.data.dao.SeriesDao
import com.welvitia.sinema.data.database.AppDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class RoomDatabaseModule {
    companion object {
        private const val DATABASE = "database_name"

    }

    @Singleton
    @Provides
    fun provideAppDatabase(context: Context,
                                @Named(DATABASE) databaseName: String
    ): AppDatabase =
        Room.databaseBuilder(
            context,
            AppDatabase::class.java, databaseName
        )
            .build()

    @Singleton
    @Provides
    fun provideMoviesDao(appDatabase: AppDatabase): MoviesDao {
        return appDatabase.moviesDao()
    }

    @Singleton
    @Provides
    fun provideSeriesDao(appDatabase: AppDatabase):SeriesDao{
        return appDatabase.seriesDao()
    }

    /**
     * The qualifier keeps this String apart from the graph's other String binding, the named base
     * URL.
     */
    @Provides
    @Named(DATABASE)
    fun provideDatabaseName(): String {
        return "upmovies_db"
    }

}
