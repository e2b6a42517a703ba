/*
 * Groups a postal address into five required, non-nullable string fields.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class Address(
    val addressLine: String,
    val suburb: String,
    val state: String,
    val postcode: String,
    val country: String
)
