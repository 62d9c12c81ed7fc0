/*
 * Holds one page of SeriesModel results plus page number and overall totals.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class SingleSeriesSimilar(
    val page: Int,
    val results: List<SeriesModel>,
    val total_pages: Int,
    val total_results: Int
):Serializable
