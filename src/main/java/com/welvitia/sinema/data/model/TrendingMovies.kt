/*
 * One page of trending Movies with paging totals, marked java.io.Serializable.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class TrendingMovies(
    val page: Int,
    val results: List<Movies>,
    val total_pages: Int,
    val total_results: Int
): Serializable
