package com.welvitia.sinema.data.model

/**
 * The movie and series genre lists fetched together.
 */
data class CombinedGenres(
    val movieGenre: SingleGenre,
    val seriesGenre: SingleGenre
)
