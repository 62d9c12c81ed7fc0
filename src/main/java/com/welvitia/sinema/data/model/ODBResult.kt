/*
 * Immutable record for one result entry, held in the results list of ODBResponse.
 */
package com.welvitia.sinema.data.model

/**
 * Only streamData may be null; imdb_score is kept as text, and director is typed Any.
 */
data class ODBResult(
    val actors: List<String>,
    val country: String,
    val description: String,
    val director: Any,
    val id: String,
    val imdb_poster_url: String,
    val imdb_score: String,
    val language: String,
    val source_cover_url: String,
    val source_poster_url: String,
    val streamData: StreamData?,
    val tags: List<String>,
    val title: String,
    val type: String
)
