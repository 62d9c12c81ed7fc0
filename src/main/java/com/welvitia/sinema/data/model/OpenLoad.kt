/*
 * Immutable holder of five string fields.
 */
package com.welvitia.sinema.data.model

/**
 * Episode keeps its capitalised name as written.
 */
data class OpenLoad(
        val Episode: String,
        val host: String,
        val source: String,
        val type: String,
        val url: String
)
