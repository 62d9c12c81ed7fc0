/*
 * Bundles the trending series, movies and actors pages into one value.
 */
package com.welvitia.sinema.data.model

data class TrendsCombinedData(
    val series: TrendingSeries,
    val movies: TrendingMovies,
    val actors: TrendingActors
)
