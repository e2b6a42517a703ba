/*
 * Immutable holder of four strings that describe a product, one of them a URI.
 */
package com.fenletra.savings.smartsavings.business.models

data class ProductInfo(
    val name: String,
    val details: String,
    val actionText: String,
    val productUri: String
)
