/*
 * Immutable record of one series credit, carrying the character, episode count, first air date,
 * ratings and image paths; Serializable lets whole instances pass through Java object
 * serialization.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class ActorsSeriesCast(
    val credit_id: String,
    val original_name: String,
    val original_language: String,
    val id: Int,
    val character: String,
    val name: String,
    val origin_country: List<Any>,
    val vote_count: Int,
    val backdrop_path: Any,
    val popularity: Double,
    val episode_count: Int,
    val genre_ids: List<Int>,
    val first_air_date: String,
    val vote_average: Double,
    val overview: String,
    val poster_path: String
) : Serializable
