/*
 * Defines the Room table bookmarks, one row per saved item, with its type and date stored as plain
 * text.
 */
package com.welvitia.sinema.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookmarks")
data class BookmarksModel(
    @PrimaryKey(autoGenerate = true)
    val primaryId: Int,
    @ColumnInfo(name = "bookmark_id")
    val bookMarkId: Int,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "date")
    val date: String
)
