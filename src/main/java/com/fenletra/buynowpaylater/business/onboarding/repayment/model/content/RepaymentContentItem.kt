/*
 * Holds one screen's text, its icon, and an action button label with its target URL.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment.model.content

data class RepaymentContentItem(
    val header: String,
    val body: String,
    val subtitle: String,
    val icon: String,
    val actionButton: String,
    val actionButtonUrl: String
)
