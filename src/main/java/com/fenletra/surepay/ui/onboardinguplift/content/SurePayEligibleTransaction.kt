package com.fenletra.surepay.ui.onboardinguplift.content

/**
 * A single SurePay-eligible transaction.
 */
data class SurePayEligibleTransaction(
    val transactionId: String,
    val description: String,
    val currencyAmountFormatted: String,
    val dateFormatted: String,
    val numberOfDaysAgo: Int
)
