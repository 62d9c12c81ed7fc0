/*
 * Holds one entry whose every field is nullable, so absent values stay null; unlike its sibling
 * models it does not implement Serializable.
 */
package com.welvitia.sinema.data.model

data class SeaResult(
    val id: String?,
    val iso_3166_1: String?,
    val iso_639_1: String?,
    val key: String?,
    val name: String?,
    val site: String?,
    val size: Int?,
    val type: String?
)
