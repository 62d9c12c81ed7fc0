/*
 * Holds one review's author, text, identifier and link, and is Serializable.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class SingleObjectResult(
    val author: String,
    val content: String,
    val id: String,
    val url: String
) : Serializable
