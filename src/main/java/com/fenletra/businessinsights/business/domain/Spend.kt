/*
 * Describes a spend total and its percentage, with optional prior-year fields that may each be
 * null.
 */
package com.fenletra.businessinsights.business.domain

data class Spend(
    val total: Total,
    val totalPercentage: Double,
    val lastYearAmount: Total?,
    val lastYearPercentageChange: Double?,
    val lastYearPercentageTrend: CustomerSpendTrendType?
)
