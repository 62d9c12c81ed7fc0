/*
 * Room reads and writes for the series table, matching the movies access.
 */
package com.welvitia.sinema.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvitia.sinema.data.model.SeriesModel
import io.reactivex.Flowable

@Dao
interface  SeriesDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(series: List<SeriesModel>)

    @Query("DELETE  FROM series")
    fun nukeTable()

    /**
     * Room's Flowable re-emits the whole list each time the series table changes, including after
     * nukeTable.
     */
    @Query("SELECT * FROM series")
    fun getAll(): Flowable<List<SeriesModel>>


}
