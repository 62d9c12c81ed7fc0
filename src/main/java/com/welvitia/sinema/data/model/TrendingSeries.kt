/*
 * One page of trending SeriesModel entries with paging totals, marked java.io.Serializable.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class TrendingSeries(
    val page: Int,
    val results: List<SeriesModel>,
    val total_pages: Int,
    val total_results: Int
): Serializable
