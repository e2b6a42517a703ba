/*
 * Pairs an amount kept as text, not a number, with its currency string.
 */
package com.fenletra.businessinsights.business.domain

data class Total(
    val amount: String,
    val currency: String
)
