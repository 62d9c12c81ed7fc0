package com.welvitia.sinema.data.model

/**
 * The element type is untyped, so callers must cast each entry themselves.
 */
data class Videos(val results: List<Any>)
