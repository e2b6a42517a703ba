/*
 * Card postal address where line2 is optional and country defaults to "AU" unless given.
 */
package com.fenletra.netbank.business.productorigination.model

data class CardPostalAddress(
    val line1: String,
    val line2: String? = null,
    val suburb: String,
    val state: String,
    val postcode: String,
    val country: String = "AU",
)
