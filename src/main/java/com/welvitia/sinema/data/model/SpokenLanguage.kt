/*
 * Pairs an iso_639_1 code with a name; Serializable like neighbouring models.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class SpokenLanguage(
    val iso_639_1: String,
    val name: String
):Serializable
