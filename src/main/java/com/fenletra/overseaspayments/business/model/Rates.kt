/*
 * Holds conversion figures. Only rate is required; every amount, the quote id and the arrival
 * value may be null.
 */
package com.fenletra.overseaspayments.business.model

data class Rates(
    val rate: Double,
    val fees: Double?,
    val grandTotal: Double?,
    val sourceAmount: Double?,
    val targetAmount: Double?,
    val equivalentAudAmount: Double?,
    val equivalentAudRate: Double?,
    val quoteId: String?,
    val arrivesBy: String?,
)
