/*
 * Immutable episode record; only air_date is nullable, and production_code, still_path, crew and
 * guest_stars carry untyped Any values.
 */
package com.welvitia.sinema.data.model

data class Episode(
    val air_date: String?,
    val episode_number: Int,
    val id: Int,
    val name: String,
    val overview: String,
    val production_code: Any,
    val season_number: Int,
    val show_id: Int,
    val still_path: Any,
    val vote_average: Float,
    val vote_count: Int,
    val crew: List<Any>,
    val guest_stars: List<Any>
)
