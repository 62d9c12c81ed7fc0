package com.welvitia.sinema.data.model

import java.io.Serializable

/**
 * The details answer of one movie. Passed in a Bundle, so every field must be serializable.
 */
data class SingleMovieObject(
    val id: Int,
    val imdb_id: String?,
    val title: String,
    val overview: String,
    val runtime: Int,
    val budget: Long,
    val original_language: String,
    val genres: List<Genre>,
    val production_companies: List<ProductionCompany>,
    val production_countries: List<ProductionCountry>
) : Serializable
