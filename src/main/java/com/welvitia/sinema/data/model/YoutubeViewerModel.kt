/*
 * Serializable name and key pair, passable between Android components.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class YoutubeViewerModel(val name: String,
                              val key: String): Serializable {
}
