/*
 * Holds the display text for one market search screen; search and noResults both use
 * SearchDetails, so each state carries content of the same shape.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecMarketSearchContentDetails(
    val marketPlace: String,
    val assetOverViewDeeplink: String,
    val search: SearchDetails,
    val noResults: SearchDetails,
    val shareTitle: String,
    val searchHint: String,
    val providedByTitle: String,
    val disclaimer: String,
    val exchangeCode: String
)
