/*
 * Holds a monetary value as a Double with its currency string.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class Amount(
    val value: Double,
    val currency: String
)
