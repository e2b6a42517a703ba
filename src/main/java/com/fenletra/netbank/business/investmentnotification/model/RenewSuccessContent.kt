/*
 * Holds renewal success text, a disclaimer and one action button; only pageKey may be null.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class RenewSuccessContent(
    val title: String,
    val body: String,
    val parameters: List<String>,
    val disclaimer: String,
    val ctaButton: CtaActionButton,
    val pageKey: String?
)
