package com.fenletra.netbank.ui.commsec.viewmodel

/**
 * Values are lowercase because the incoming screen name is lowercased before matching.
 */
const val COMMSEC_WATCHLIST: String = "commsecwatchlist"

const val INTERNATIONAL_SEARCH_SCREEN: String = "internationalsearch"

const val DOMESTIC_SEARCH_SCREEN: String = "domesticsearch"

const val PROXY_SCREEN_ORDERS: String = "orders"

/**
 * Matched by the proxy navigation view model like the other screen names.
 */
const val DOMESTIC_ASSET_OVERVIEW: String = "domesticassetoverview"
