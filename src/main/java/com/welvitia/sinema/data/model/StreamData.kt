/*
 * Holds OpenLoad and Streamango sources, either of which may be null; not Serializable.
 */
package com.welvitia.sinema.data.model

data class StreamData(val openload: OpenLoad?,
                      val streamango: Streamango?)
