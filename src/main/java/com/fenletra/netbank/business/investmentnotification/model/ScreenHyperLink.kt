/*
 * A screen link's label and URL, with a nullable analytics tag.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class ScreenHyperLink(
    val label: String,
    val url: String,
    val analyticsTag: String?
)
