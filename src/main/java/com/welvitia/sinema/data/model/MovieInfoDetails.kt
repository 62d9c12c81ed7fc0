package com.welvitia.sinema.data.model

/**
 * Groups the five answers that make up one movie's screen.
 */
data class MovieInfoDetails(
    val singleMovieObject: SingleMovieObject,
    val movieCastCrew: MovieCastCrew,
    val singleObjectReviews: SingleObjectReviews,
    val singleMovieVideos: SingleMovieVideos,
    val similarMovies: Result
)
