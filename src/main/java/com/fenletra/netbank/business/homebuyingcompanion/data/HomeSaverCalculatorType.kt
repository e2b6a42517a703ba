/*
 * Maps integer calculator codes to HomeSaverCalculatorType values, using UNKNOWN_CALCULATOR as the
 * fallback for any code not listed.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

private const val UNKNOWN_CALCULATOR_TYPE = 4

private const val BORROWING_CALCULATOR_TYPE = 0

private const val REPAYMENT_CALCULATOR_TYPE = 1

private const val UPFRONT_COSTS_CALCULATOR_TYPE = 2

private const val REFINANCE_CALCULATOR_TYPE = 3

enum class HomeSaverCalculatorType(val value: Int) {
    UNKNOWN_CALCULATOR(UNKNOWN_CALCULATOR_TYPE),
    BORROWING_CALCULATOR(BORROWING_CALCULATOR_TYPE),
    REPAYMENTS_CALCULATOR(REPAYMENT_CALCULATOR_TYPE),
    UPFRONT_COSTS_CALCULATOR(UPFRONT_COSTS_CALCULATOR_TYPE),
    REFINANCE_CALCULATOR(REFINANCE_CALCULATOR_TYPE);

    companion object {
        /**
         * Scans the five entries in turn; for example, 2 gives UPFRONT_COSTS_CALCULATOR, while -1
         * or 7 give UNKNOWN_CALCULATOR, as does 4, its own code.
         */
        @JvmStatic
        fun findByValue(value: Int): HomeSaverCalculatorType =
            values().firstOrNull { it.value == value } ?: UNKNOWN_CALCULATOR
    }
}
