package com.welvitia.sinema.data.model

import java.io.Serializable

/**
 * The details answer of one series, asked with append_to_response=external_ids. Passed in a
 * Bundle, so every field must be serializable. The API sends null for a missing last or next
 * episode; the info tab checks for it.
 */
data class SingleSeriesModel(
    val id: Int,
    val name: String,
    val overview: String,
    val in_production: Boolean,
    val original_language: String,
    val status: String,
    val first_air_date: String?,
    val last_air_date: String?,
    val number_of_seasons: Int,
    val number_of_episodes: Int,
    val episode_run_time: List<Int>,
    val genres: List<Genre>,
    val production_companies: List<ProductionCompany>,
    val last_episode_to_air: NextEpisodeToAir,
    val next_episode_to_air: NextEpisodeToAir,
    val seasons: List<SeriesSeason>,
    val external_ids: ExternalIds
) : Serializable

data class SeriesSeason(
    val id: Int,
    val name: String,
    val overview: String,
    val air_date: String?,
    val episode_count: Int,
    val poster_path: String?,
    val season_number: Int
) : Serializable
