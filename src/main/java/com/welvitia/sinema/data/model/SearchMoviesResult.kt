package com.welvitia.sinema.data.model

/**
 * backdrop_path is typed Any, unlike poster_path, so check its runtime type before treating it as
 * a string.
 */
data class SearchMoviesResult(
    val vote_count: Int,
    val id: Int,
    val video: Boolean,
    val vote_average: Double,
    val title: String,
    val popularity: Double,
    val poster_path: String,
    val original_language: String,
    val original_title: String,
    val genre_ids: List<Int>,
    val backdrop_path: Any,
    val adult: Boolean,
    val overview: String,
    val release_date: String
)
