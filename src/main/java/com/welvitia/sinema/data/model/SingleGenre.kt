/*
 * Wraps a list of GenreItem entries in a single genres field.
 */
package com.welvitia.sinema.data.model

data class SingleGenre(
    val genres: List<GenreItem>
)
