package com.welvitia.sinema.data.model

import java.io.Serializable

/**
 * The videos answer of one movie. Passed in a Bundle, so it is Serializable.
 */
data class SingleMovieVideos(
    val id: Int,
    val results: List<SingleMovieVideosResult>
) : Serializable
