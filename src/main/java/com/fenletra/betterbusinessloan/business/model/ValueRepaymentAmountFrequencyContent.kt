/*
 * Holds one string for each of six repayment frequencies, from weekly to yearly.
 */
package com.fenletra.betterbusinessloan.business.model

data class ValueRepaymentAmountFrequencyContent(
    val weekly : String,
    val fortnightly : String,
    val monthly : String,
    val quarterly : String,
    val halfYearly : String,
    val yearly : String
)
