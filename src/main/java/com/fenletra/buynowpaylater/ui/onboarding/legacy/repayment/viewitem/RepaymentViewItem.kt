/*
 * Groups four required texts: header, body, subtitle and action button label.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem

data class RepaymentViewItem(
    val headerText: String,
    val bodyText: String,
    val subtitle: String,
    val actionButtonText: String
)
