package com.fenletra.netbank.ui.commsec.viewmodel

/**
 * Values are lowercase because the incoming screen name is lowercased before matching.
 */
const val COMMSEC_WATCHLIST: String = "commsecwatchlist"

const val INTERNATIONAL_SEARCH_SCREEN: String = "internationalsearch"

const val DOMESTIC_SEARCH_SCREEN: String = "domesticsearch"

const val PROXY_SCREEN_ORDERS: String = "orders"

/**
 * Unlike the other screen names this one is private, so it is only matched in this file.
 */
private const val DOMESTIC_ASSET_OVERVIEW: String = "domesticassetoverview"
