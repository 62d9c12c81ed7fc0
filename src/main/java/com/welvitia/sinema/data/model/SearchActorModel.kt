/*
 * Holds one page of ActorsResult items with page number, total results and page count;
 * Java-serializable.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class SearchActorModel(
    val page: Int,
    val total_results: Int,
    val total_pages: Int,
    val results: List<ActorsResult>,
): Serializable
