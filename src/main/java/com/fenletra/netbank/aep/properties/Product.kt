/*
 * Immutable holder for an optional feature id, null by default.
 */
package com.fenletra.netbank.aep.properties

data class Product (
    val featureId: String? = null
)
