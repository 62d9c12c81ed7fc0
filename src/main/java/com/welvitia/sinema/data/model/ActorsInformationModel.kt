/*
 * Immutable record of one person's full details; deathday and homepage are typed Any, so callers
 * must check or cast them before use.
 */
package com.welvitia.sinema.data.model

data class ActorsInformationModel(
    val birthday: String,
    val known_for_department:String,
    val deathday: Any,
    val id: Int,
    val name: String,
    val also_known_as: List<String>,
    val gender: Int,
    val biography: String,
    val popularity: Double,
    val place_of_birth: String,
    val profile_path: String,
    val adult: Boolean,
    val imdb_id: String,
    val homepage: Any
)
