/*
 * One tooltip entry, pairing a heading string with its description text.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendLimitToolTipDescriptionDomain(
    val heading: String,
    val description: String
)
