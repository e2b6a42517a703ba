/*
 * Holds repayment details as text; every field is nullable and defaults to empty except craReason,
 * which is non-null, and the raw amounts sit beside separate display values.
 */
package com.fenletra.betterbusinessloan.ui.viewitem

data class ChangeRepaymentViewItem(
    val repaymentAmount: String? = "",
    val repaymentAmountDisplayValue: String? = "",
    val repaymentFrequency: String? = "",
    val minimumRepaymentAmount: String? = "",
    val minimumRepaymentAmountDisplayValue: String? = "",
    val nextRepaymentDate: String? = "",
    val productName: String? = "",
    val craReason: String = ""
)
