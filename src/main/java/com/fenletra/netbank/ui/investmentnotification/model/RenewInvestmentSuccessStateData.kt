/*
 * Holds the required heading, body, action button, provider text and page key for a success
 * screen.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class RenewInvestmentSuccessStateData(
    val heading: String,
    val body: String,
    val ctaActionButton: CtaActionButton,
    val providedBy: String,
    val pageKey: String
)
