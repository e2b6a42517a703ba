/*
 * Groups five required strings: header, body, icon, button text and button URL.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem

data class ErrorViewItem(
    val headerText: String,
    val bodyText: String,
    val icon: String,
    val actionButtonText: String,
    val actionButtonUrl: String
)
