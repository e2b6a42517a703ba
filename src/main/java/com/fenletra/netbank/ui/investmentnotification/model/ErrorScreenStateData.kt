/*
 * Holds the required heading, body, action button and page key for an error screen.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class ErrorScreenStateData(
    val heading: String,
    val body: String,
    val ctaActionButton: ErrorCtaActionButton,
    val pageKey: String
)
