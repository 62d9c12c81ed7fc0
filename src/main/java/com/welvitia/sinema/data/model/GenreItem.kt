/*
 * Same id and name pair as Genre, but not Serializable.
 */
package com.welvitia.sinema.data.model

data class GenreItem(
    val id: Int,
    val name: String
)
