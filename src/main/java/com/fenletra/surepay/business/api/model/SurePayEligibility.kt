/*
 * Holds a card account's SurePay eligibility flags and its hashed number.
 */
package com.fenletra.surepay.business.api.model

data class SurePayEligibility(
    val isEligible: Boolean,
    val hasTransactions: Boolean,
    val hashedNumber: String
)
