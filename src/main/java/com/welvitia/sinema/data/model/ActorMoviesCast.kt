/*
 * Holds one movie credit for an actor, with fields named in snake_case and Serializable so
 * instances can be passed through Java serialization. poster_path and backdrop_path are typed Any,
 * so callers must cast them.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class ActorMoviesCast(
    val character: String,
    val credit_id: String,
    val poster_path: Any,
    val id: Int,
    val video: Boolean,
    val vote_count: Int,
    val adult: Boolean,
    val backdrop_path: Any,
    val genre_ids: List<Any>,
    val original_language: String,
    val original_title: String,
    val popularity: Double,
    val title: String,
    val vote_average: Double,
    val overview: String,
    val release_date: String,
): Serializable
