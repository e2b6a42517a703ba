/*
 * A link with a required title and URL and an optional analytics tag.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class LinkItem(
    val title: String,
    val url: String,
    val analyticsTag: String?
)
