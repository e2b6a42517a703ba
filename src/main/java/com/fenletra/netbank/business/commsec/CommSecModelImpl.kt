package com.fenletra.netbank.business.commsec

/**
 * Screen name matching the screenName parameter of getCommSecMarketSearchResponse.
 */
private const val DOMESTIC_SEARCH_SCREEN = "domesticsearch"
