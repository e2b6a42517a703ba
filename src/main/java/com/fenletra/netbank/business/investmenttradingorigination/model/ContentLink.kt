/*
 * Describes a link whose fields are all nullable; only infoPage defaults, so positional callers
 * must still pass analyticsTag.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ContentLink(
    val linkTitle: String?,
    val url: String?,
    val refreshData: Boolean?,
    val infoPage: TradingPageContent? = null,
    val analyticsTag: String?
)
