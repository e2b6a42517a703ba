/*
 * Holds a text field's label and help text, plus three validation error messages.
 */
package com.fenletra.betterbusinessloan.business.model

data class RepaymentTextFieldContent(
    val labelText: String,
    val helpText: String,
    val errorEmptyCheck: String,
    val errorAmountEqualorMore: String,
    val errorNotEqualtoCurrent: String
)
