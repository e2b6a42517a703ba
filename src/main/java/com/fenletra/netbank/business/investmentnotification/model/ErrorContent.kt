/*
 * Groups an error screen's text, parameters and one action button with its page and error labels.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class ErrorContent(
    val title: String,
    val body: String,
    val parameters: List<String>,
    val ctaButton: CtaActionButton,
    val pageKey: String,
    val errormessage: String,
    val errortype: String,
    val milestone: String
)
