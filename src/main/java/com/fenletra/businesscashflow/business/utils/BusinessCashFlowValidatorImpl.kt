/*
 * Checks cash flow summary data and returns ValidatorResult.Success or an Error with a message,
 * instead of throwing. One injectable class implements the monthly list check, the weekly count
 * check and the monthly count check, so the same instance can serve all three validator
 * interfaces. The list check runs in two stages: a size check first, then a month-by-month date
 * check that relies on the size having matched.
 */
package com.fenletra.businesscashflow.business.utils

import com.fenletra.businesscashflow.business.summary.model.MonthlySummaryItem
import java.time.YearMonth
import javax.inject.Inject

class BusinessCashFlowValidatorImpl @Inject constructor() : BusinessCashFlowValidator, BusinessCashFlowWeeklyValidator, BusinessCashFlowMonthlyValidator {
    override fun isValidMonthlyData(
        summaryItems: List<MonthlySummaryItem>,
        currentMonth: YearMonth,
        numberOfMonthsExpected: Int
    ): ValidatorResult {
        // Verify that we have the expected number of months, otherwise return an error
        if (summaryItems.size != numberOfMonthsExpected) {
            return ValidatorResult.Error(
                "Expected $numberOfMonthsExpected months of " +
                    "data but got ${summaryItems.size} months"
            )
        }

        // Ensure the summary items are for the past 12 months
        for ((i, item) in summaryItems.withIndex()) {
            val itemMonth = item.date
            // Index i must hold the month MONTH_OFFSET minus i months before currentMonth. With
            // twelve items, index 0 expects twelve months earlier and index 11 expects the month
            // just before, so the list runs oldest first and stops short of currentMonth.
            val month = currentMonth.minusMonths(MONTH_OFFSET - i)

            // The first mismatch ends the check, and later items are not examined.
            if (itemMonth != month) {
                return ValidatorResult.Error(
                    "Business cash flow monthly data doesn't match expected"
                )
            }
        }

        return ValidatorResult.Success
    }

    override fun isValidWeeklyData(
        numberOfWeeksActual: Int,
        numberOfWeeksExpected: Int
    ): ValidatorResult {
        // Ensure the summary items are right amount of weeks
        if (numberOfWeeksActual != numberOfWeeksExpected) {
            return ValidatorResult.Error(
                "Expected $numberOfWeeksExpected weeks of " +
                    "data but got $numberOfWeeksActual weeks"
            )
        }
        return ValidatorResult.Success
    }

    override fun isValidMonthlyData(
        numberOfMonthsActual: Int,
        numberOfMonthsExpected: Int
    ): ValidatorResult {
        // Ensure the summary items are right amount of months
        if (numberOfMonthsActual != numberOfMonthsExpected) {
            return ValidatorResult.Error(
                "Expected $numberOfMonthsExpected months of " +
                    "data but got $numberOfMonthsActual months"
            )
        }
        return ValidatorResult.Success
    }
}
