/*
 * Describes a single series search hit as a plain data holder.
 */
package com.welvitia.sinema.data.model

/**
 * poster_path, backdrop_path, genre_ids and origin_country are typed with Any, so callers must
 * cast before using their values.
 */
data class SearchSeriesResult(
    val original_name: String,
    val id: Int,
    val name: String,
    val vote_count: Int,
    val vote_average: Int,
    val poster_path: Any,
    val first_air_date: String,
    val popularity: Double,
    val genre_ids: List<Any>,
    val original_language: String,
    val backdrop_path: Any,
    val overview: String,
    val origin_country: List<Any>
)
