/*
 * Plain value holder that groups three savings amounts with the date they start from.
 */
package com.fenletra.savings.moneyplan.business.models

import java.time.LocalDate

data class SavingsInsightData(
    val lastMonthSavings: Double,
    val averageSavings: Double,
    val savingsAvgDifference: Double,
    val startDate: LocalDate
)
