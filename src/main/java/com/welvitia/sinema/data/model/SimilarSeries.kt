package com.welvitia.sinema.data.model

import java.io.Serializable

/**
 * Implements Serializable, so any field added here must also be serializable or serializing an
 * instance fails.
 */
data class SimilarSeries(
    val backdrop_path: String,
    val first_air_date: String,
    val genre_ids: List<Int>,
    val id: Int,
    val original_language: String,
    val original_name: String,
    val overview: String,
    val origin_country: List<String>,
    val poster_path: String,
    val popularity: Double,
    val name: String,
    val vote_average: Double,
    val vote_count: Int
): Serializable
