/*
 * Immutable data class grouping strings with lists of review details, hyperlinks and action
 * buttons; equals, hashCode and copy are generated from all fourteen constructor values.
 */
package com.fenletra.netbank.ui.investmentnotification.model

data class ReviewInvestmentModel(
    val screenName: String,
    val title: String,
    val subtitle: String,
    val lightModePictoUrl: String,
    val darkModePictoUrl: String,
    val maxInvestment: String,
    val investmentDetails: List<ReviewInvestmentDetails>,
    val hyperlink: List<ReviewHyperLink>,
    val disclaimer: String,
    val actionButtons: List<ReviewActionButton>,
    val renewByDetails: String,
    val stockName: String,
    val frequency: String,
    val pageKey: String,
)
