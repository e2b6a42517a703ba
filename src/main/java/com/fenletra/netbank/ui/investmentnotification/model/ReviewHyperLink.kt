/*
 * Pairs a link label and URL with the analytics tag that goes with it.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class ReviewHyperLink(
    val label: String,
    val url: String,
    val analyticsTag: String
)
