/*
 * Serializable value holding a collection's id, name and two image paths.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class BelongsToCollection(
    val id: Int,
    val name: String,
    val poster_path: String,
    val backdrop_path: String
) : Serializable
