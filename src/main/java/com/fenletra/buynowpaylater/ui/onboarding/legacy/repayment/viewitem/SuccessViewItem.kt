/*
 * Carries the same three texts as showSuccessPage, but all are required here.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem

data class SuccessViewItem(
    val headerText: String,
    val bodyText: String,
    val actionButtonText: String
)
