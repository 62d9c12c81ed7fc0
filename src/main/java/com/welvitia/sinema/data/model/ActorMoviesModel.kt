/*
 * Groups an actor's cast as Movies, untyped crew entries and an id.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class ActorMoviesModel (
    val cast: List<Movies>,
    val crew: List<Any>,
    val id: Int
): Serializable
