/*
 * Immutable content for a regular-investment review screen, with display text, light and dark
 * pictogram URLs, and lists of details, links and buttons.
 */
package com.fenletra.netbank.business.investmentnotification.model

data class ReviewRegularInvestmentContent(
    val screenName: String,
    val title: String,
    val subtitle: String,
    val lightModePictoUrl: String,
    val darkModePictoUrl: String,
    val maxInvestment: String,
    val investmentDetails: List<InvestmentDetails>,
    val hyperlink: List<ScreenHyperLink>,
    val disclaimer: String,
    val actionButtons: List<ActionButton>,
    val renewByDetails: String,
    val pageKey: String?
)
