package com.welvitia.sinema.data.model

/**
 * A page of discovered movies: the same page as TrendingMovies.
 */
typealias DiscoverMovie = TrendingMovies
