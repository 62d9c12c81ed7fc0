/*
 * Groups the SingleSeriesVideo entries listed under one integer id.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class SingleSeriesVideos(

    val id: Int,
    val results: List<SingleSeriesVideo>
):Serializable
