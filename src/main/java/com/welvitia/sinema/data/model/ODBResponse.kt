/*
 * Wraps a list of ODBResult with a count and a status string.
 */
package com.welvitia.sinema.data.model

/**
 * The class does not compute count from results, so the two can differ.
 */
data class ODBResponse(
        val count: Int,
        val results: List<ODBResult>,
        val status: String
)
