/*
 * Domain form of a close-account content page, where pageName and reasons are non-null, so screens
 * need no null checks on them.
 */
package com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model

data class CreditCardCloseAccountContent(
    val pageName: String,
    val title: String?,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val alternateButtonText: String?,
    val message: String?,
    val creditCardContent: List<CreditCardCloseAccountSubContent>?,
    val reasons: List<CreditCardClosureReason>
)
