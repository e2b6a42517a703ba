/*
 * Groups an id with five nullable message strings, each of which may be absent independently.
 */
package com.fenletra.overseaspayments.business.model

data class FxInlineError(
    val id: String,
    val emptyFieldMsg: String?,
    val validationRegexMsg: String?,
    val insufficientAmountError: String?,
    val minimumAmountError: String?,
    val maximumAmountError: String?
)
