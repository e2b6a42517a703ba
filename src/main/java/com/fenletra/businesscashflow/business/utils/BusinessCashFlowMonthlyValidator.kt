/*
 * Declares a check that an actual month count equals the expected count.
 */
package com.fenletra.businesscashflow.business.utils

interface BusinessCashFlowMonthlyValidator {
    fun isValidMonthlyData(
        numberOfMonthsActual: Int,
        numberOfMonthsExpected: Int
    ): ValidatorResult
}
