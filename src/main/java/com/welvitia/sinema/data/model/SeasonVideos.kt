package com.welvitia.sinema.data.model

/**
 * The videos appended to a season answer; SeaResult's fields are all nullable.
 */
data class SeasonVideos(val results: List<SeaResult>)
