/*
 * Holds a production company's id, name, origin country and a logo value of any type;
 * Java-serializable.
 */
package com.welvitia.sinema.data.model

import java.io.Serializable

data class ProductionCompany(
    val id: Int,
    val logo_path: Any,
    val name: String,
    val origin_country: String
): Serializable
