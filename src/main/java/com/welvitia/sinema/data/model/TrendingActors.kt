/*
 * Holds one page of ActorsResult entries plus page number and overall totals.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class TrendingActors(
    val page: Int,
    val results: List<ActorsResult>,
    val total_pages: Int,
    val total_results: Int
):Serializable
