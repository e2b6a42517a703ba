/*
 * Pairs interest rate tooltip text with an interactionKey string.
 */
package com.fenletra.homehubinlife.business.model

data class InterestRateTooltip(
    val title: String,
    val description: String,
    val interactionKey: String
)
