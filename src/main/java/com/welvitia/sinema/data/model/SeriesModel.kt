package com.welvitia.sinema.data.model

import androidx.room.Entity
import androidx.room.TypeConverters
import com.welvitia.sinema.data.database.IntListConverter
import java.io.Serializable

/**
 * One series of a list answer. Stored in the "series" table once per dashboard section:
 * series_type is set locally and is part of the key. It is not a constructor property, so
 * equality ignores it. Any field added here must also be serializable or serializing an instance
 * fails.
 */
@Entity(tableName = "series", primaryKeys = ["id", "series_type"])
@TypeConverters(IntListConverter::class)
data class SeriesModel(
    val backdrop_path: String?,
    val first_air_date: String?,
    val genre_ids: List<Int>?,
    val id: Int,
    val original_language: String?,
    val original_name: String,
    val overview: String,
    val poster_path: String?,
    val popularity: Double,
    val name: String,
    val vote_average: Double,
    val vote_count: Int
): Serializable {
    var series_type: String = ""
}
