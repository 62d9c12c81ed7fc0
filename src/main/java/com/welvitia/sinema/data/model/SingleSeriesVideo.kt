/*
 * One Serializable series video record: key, name, site, size, type, iso_639_1 and iso_3166_1
 * codes.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class SingleSeriesVideo(

    val id: String,
    val iso_639_1: String,
    val iso_3166_1: String,
    val key: String,
    val name: String,
    val site: String,
    val size: Int,
    val type: String
):Serializable
