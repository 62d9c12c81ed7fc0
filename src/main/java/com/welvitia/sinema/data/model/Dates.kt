package com.welvitia.sinema.data.model

import java.io.Serializable

/**
 * Date range of a now playing or upcoming answer; other list answers send no dates.
 */
data class Dates(
    val maximum: String,
    val minimum: String
) : Serializable
