package com.welvitia.sinema.data.database

import androidx.room.TypeConverter

/**
 * Stores a list of ids (genre_ids) as one comma-separated column.
 */
class IntListConverter {
    @TypeConverter
    fun fromList(ids: List<Int>?): String? = ids?.joinToString(",")

    @TypeConverter
    fun toList(value: String?): List<Int>? =
        value?.split(",")?.filter { it.isNotEmpty() }?.map { it.toInt() }
}
