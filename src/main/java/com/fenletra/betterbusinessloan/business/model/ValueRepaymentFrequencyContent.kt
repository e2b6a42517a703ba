/*
 * Holds text for each repayment frequency; only quarterly is non-nullable, the rest may be null.
 */
package com.fenletra.betterbusinessloan.business.model

data class ValueRepaymentFrequencyContent(
    val weekly: String?,
    val fortnightly: String?,
    val monthly: String?,
    val halfYearly: String?,
    val quarterly: String,
    val yearly: String?
)
