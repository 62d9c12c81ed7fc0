/*
 * Holds one video entry's identifiers, locale codes, hosting site, size and type, and is
 * Serializable for Java serialization.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class SingleMovieVideosResult(
    val id: String,
    val iso_639_1: String,
    val iso_3166_1: String,
    val key: String,
    val name: String,
    val site: String,
    val size: Int,
    val type: String
) : Serializable
