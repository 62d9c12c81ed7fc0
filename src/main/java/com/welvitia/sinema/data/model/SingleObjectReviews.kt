/*
 * Wraps one page of reviews with paging totals; its results list holds Serializable review
 * entries.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class SingleObjectReviews(
    val id: Int,
    val page: Int,
    val results: List<SingleObjectResult>,
    val total_pages: Int,
    val total_results: Int
) : Serializable
