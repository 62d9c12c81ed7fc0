package com.welvitia.sinema.data.model

import java.io.Serializable

/**
 * The credits answer of one movie. Passed in a Bundle, so its lists hold serializable items.
 */
data class MovieCastCrew(
    val id: Int,
    val cast: List<MovieCast>,
    val crew: List<MovieCrew>
) : Serializable

data class MovieCast(
    val id: Int,
    val name: String,
    val character: String,
    val gender: Int,
    val profile_path: String?
) : Serializable

data class MovieCrew(
    val id: Int,
    val name: String,
    val job: String,
    val department: String,
    val profile_path: String?
) : Serializable
