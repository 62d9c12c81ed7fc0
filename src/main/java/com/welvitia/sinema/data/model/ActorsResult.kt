/*
 * One person's summary entry in a results page, including a known_for list of Movies.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class ActorsResult(
    val popularity: Double,
    val id: Int,
    val profile_path: String,
    val name: String,
    val known_for: List<Movies>,
    val adult: Boolean
):Serializable
