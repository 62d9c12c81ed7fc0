/*
 * Holds one page of Movies with paging totals; unlike Result it has no Dates and is not
 * Serializable.
 */
package com.welvitia.sinema.data.model

data class SearchMoviesModel(
    val page: Int,
    val total_results: Int,
    val total_pages: Int,
    val results: List<Movies>
)
