/*
 * Holds one season's episodes, videos, number and air date; only overview may be null.
 */
package com.welvitia.sinema.data.model

data class SeriesSeasonModel(
    val _id: String,
    val air_date: String,
    val episodes: List<Episode>,
    val name: String,
    val overview: String?,
    val id: Int,
    val poster_path: Any,
    val season_number: Int,
    val videos: SeasonVideos
)
