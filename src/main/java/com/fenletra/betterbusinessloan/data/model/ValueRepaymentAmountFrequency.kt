package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Display strings keyed by repayment frequency, weekly to yearly; any absent frequency is null.
 */
data class ValueRepaymentAmountFrequency(
    @c_2("weekly")
    val weekly: String?,
    @c_2("fortnightly")
    val fortnightly: String?,
    @c_2("monthly")
    val monthly: String?,
    @c_2("quarterly")
    val quarterly: String?,
    @c_2("halfYearly")
    val halfYearly: String?,
    @c_2("yearly")
    val yearly: String?
)
