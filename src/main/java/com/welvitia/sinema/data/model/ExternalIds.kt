/*
 * Collects identifiers on other services; every field may be null, and Serializable allows Java
 * serialization of instances.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class ExternalIds(
    val facebook_id: Any?,
    val freebase_id: String?,
    val freebase_mid: String?,
    val imdb_id: String?,
    val instagram_id: Any?,
    val tvdb_id: Int?,
    val tvrage_id: Int?,
    val twitter_id: Any?
):Serializable
