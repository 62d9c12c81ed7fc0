/*
 * Immutable holder for one upcoming episode; it implements Serializable, so every non-null field
 * value, including the two typed Any, must itself be serializable at runtime.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

/**
 * Only name is nullable; vote_count is a Double, not an Int.
 */
data class NextEpisodeToAir(
        val air_date: String,
        val episode_number: Int,
        val id: Int,
        val name: String?,
        val overview: String,
        val production_code: Any,
        val season_number: Int,
        val show_id: Int,
        val still_path: Any,
        val vote_average: Double,
        val vote_count: Double
    ):Serializable
