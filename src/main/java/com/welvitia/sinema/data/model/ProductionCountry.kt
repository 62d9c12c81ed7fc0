/*
 * Pairs an iso_3166_1 code with a name; Java-serializable.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class ProductionCountry(
    val iso_3166_1: String,
    val name: String
): Serializable
