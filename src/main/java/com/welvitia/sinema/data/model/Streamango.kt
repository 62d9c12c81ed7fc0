/*
 * Holds one Streamango source as five non-null strings: Episode, host, source, type, url.
 */
package com.welvitia.sinema.data.model

data class Streamango(val Episode: String,
                      val host: String,
                      val source: String,
                      val type: String,
                      val url: String)
