/*
 * Declares a check that a list of monthly summary items fits a current month and an expected month
 * count, reported as a ValidatorResult.
 */
package com.fenletra.businesscashflow.business.utils

import com.fenletra.businesscashflow.business.summary.model.MonthlySummaryItem
import java.time.YearMonth

interface BusinessCashFlowValidator {
    fun isValidMonthlyData(
        summaryItems: List<MonthlySummaryItem>,
        currentMonth: YearMonth,
        numberOfMonthsExpected: Int
    ): ValidatorResult
}
