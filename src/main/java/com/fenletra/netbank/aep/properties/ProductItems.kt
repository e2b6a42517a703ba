/*
 * Holds an optional raw product list string, null by default.
 */
package com.fenletra.netbank.aep.properties

data class ProductItems (
    val product: String? = null
)
