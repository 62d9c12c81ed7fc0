/*
 * Holds one page of series search results, plus paging counts.
 */
package com.welvitia.sinema.data.model

data class SearchSeriesModel(
    val page: Int,
    val total_results: Int,
    val total_pages: Int,
    val results: List<SeriesModel>
)
