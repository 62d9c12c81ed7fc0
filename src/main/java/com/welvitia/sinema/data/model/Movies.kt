package com.welvitia.sinema.data.model

import androidx.room.Entity
import androidx.room.TypeConverters
import com.welvitia.sinema.data.database.IntListConverter
import java.io.Serializable

/**
 * One movie of a list answer. Stored in the "movies" table once per dashboard section: movie_type
 * is set locally (not sent by the API) and is part of the key, so the same movie can sit in two
 * sections. movie_type is not a constructor property, so equality ignores it.
 */
@Entity(tableName = "movies", primaryKeys = ["id", "movie_type"])
@TypeConverters(IntListConverter::class)
data class Movies(
    val vote_count: Int,
    val id: Int,
    val video: Boolean,
    val vote_average: Double,
    val title: String,
    val popularity: Double,
    val poster_path: String?,
    val original_language: String?,
    val original_title: String,
    val genre_ids: List<Int>?,
    val backdrop_path: String?,
    val adult: Boolean,
    val overview: String,
    val release_date: String?
) : Serializable {
    var movie_type: String = ""
}
