package com.fenletra.homehubinlife.business.model

/**
 * A loan repayment: its formatted amount and how often it is due. The amount is null only for a
 * repayment that changes monthly.
 */
data class Repayment(
    val value: String?,
    val frequency: Frequency
)
