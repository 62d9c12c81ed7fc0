/*
 * Room reads and writes for the movies table.
 */
package com.welvitia.sinema.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvitia.sinema.data.model.Movies
import io.reactivex.Flowable

@Dao
interface MoviesDao {

    /**
     * A row whose primary key already exists replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(movies: List<Movies>)


    @Query("SELECT * FROM movies")
      fun getAll(): Flowable<List<Movies>>


    @Query("DELETE FROM movies")
    fun clearData()
}
