package com.welvitia.sinema.data.model

import java.io.Serializable

/**
 * The discover filter handed to both discover tabs: sort key, year, movie genre id, highest
 * vote average and series genre id (empty strings leave a filter out).
 */
data class DiscoverModel(
    val sortBy: String,
    val year: String,
    val genre: String,
    val voteAvarage: String,
    val genreSeries: String
) : Serializable
