/*
 * One page of trending results, each a TrendingResult, with paging totals.
 */
package com.welvitia.sinema.data.model

data class TrendingModel(
    val page: Int,
    val results: List<TrendingResult>,
    val total_pages: Int,
    val total_results: Int
)
