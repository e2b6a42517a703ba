/*
 * Declares a check that an actual week count equals the expected week count.
 */
package com.fenletra.businesscashflow.business.utils

interface BusinessCashFlowWeeklyValidator {
    fun isValidWeeklyData(
        numberOfWeeksActual: Int,
        numberOfWeeksExpected: Int
    ): ValidatorResult
}
