/*
 * Room database over the movies and series tables; Room generates the class and both DAOs.
 */
package com.welvitia.sinema.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welvitia.sinema.data.dao.MoviesDao
import com.welvitia.sinema.data.dao.SeriesDao
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.SeriesModel

/**
 * Altering either entity requires raising version with a migration, or Room rejects the stored
 * database.
 */
@Database(
    entities = [Movies::class, SeriesModel::class],
    version = 1,
    exportSchema = false
)
 abstract class AppDatabase : RoomDatabase() {
    abstract fun moviesDao(): MoviesDao
    abstract fun seriesDao(): SeriesDao
}
