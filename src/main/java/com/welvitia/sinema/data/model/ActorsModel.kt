/*
 * One page of ActorsResult entries with page and total counts, marked Serializable.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class ActorsModel(
    val page: Int,
    val total_results: Int,
    val total_pages: Int,
    val results: List<ActorsResult>
):Serializable
