/*
 * Holds one help entry's title, its link and an optional analytics tag.
 */
package com.fenletra.businesscashflow.business.summary.model

data class HelpSummaryItem(
    val title: String,
    val link: String,
    val analyticsTag: String?,
)
