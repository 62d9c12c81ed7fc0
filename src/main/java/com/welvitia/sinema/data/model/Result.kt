/*
 * Holds one page of Movies with page number, totals, page count and Dates; Java-serializable.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class Result(
    val results: List<Movies>,
    val page: Int,
    val total_results: Int,
    val dates: Dates,
    val total_pages: Int,
): Serializable
