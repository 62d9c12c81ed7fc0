/*
 * Serializable genre record pairing a numeric id with its name.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class Genre(
    val id: Int,
    val name: String
):Serializable
