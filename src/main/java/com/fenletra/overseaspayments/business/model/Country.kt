/*
 * Pairs a country's code and display name with its default currency.
 */
package com.fenletra.overseaspayments.business.model

data class Country(
    val code: String,
    val name: String,
    val defaultCurrency: String
)
