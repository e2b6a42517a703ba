/*
 * Repayment-amount validation failures, each carrying the key of its error message.
 */
package com.fenletra.betterbusinessloan.ui.enums

internal enum class RepaymentValidationResultKey(val errorMessage: String) {

    EMPTY_INPUT(errorMessage = "errorEmptyCheck"),
    EQUAL_TO_CURRENT(errorMessage = "errorNotEqualtoCurrent"),
    LESS_THAN_MINIMUM(errorMessage = "errorAmountEqualorMore")
}
