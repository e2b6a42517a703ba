/*
 * Holds one budget cycle's date range, amounts spent and left, and its index.
 */
package com.fenletra.categorybudget.business.model

import java.time.LocalDate

data class CategorySpendCycle(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val amountLeft: Double,
    val amountSpent: Double,
    val cycleIndex: Int
)
