/*
 * Groups cast entries typed as SeriesModel, untyped crew entries and an id.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class ActorsSeriesModel(
    val cast: List<SeriesModel>,
    val crew: List<Any>,
    val id: Int
) : Serializable
