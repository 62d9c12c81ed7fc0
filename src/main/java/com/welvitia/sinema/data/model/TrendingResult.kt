/*
 * Holds one trending entry with both film fields (title, release_date) and series fields (name,
 * first_air_date), so one type can hold either kind; only first_air_date is declared nullable.
 */
package com.welvitia.sinema.data.model

data class TrendingResult(
    val adult: Boolean,
    val backdrop_path: String,
    val genre_ids: List<Int>,
    val id: Int,
    val original_language: String,
    val original_title: String,
    val overview: String,
    val poster_path: String,
    val release_date: String,
    val title: String,
    val video: Boolean,
    val vote_average: Double,
    val vote_count: Int,
    val popularity: Double,
    val original_name: String,
    val name: String,
    val first_air_date: String?,
    val origin_country: List<String>

)
