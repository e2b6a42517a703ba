/*
 * Holds a heading and a description as two plain strings, compared by value.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendCapToolTipDescriptionDomain(
    val heading: String,
    val description: String,
)
