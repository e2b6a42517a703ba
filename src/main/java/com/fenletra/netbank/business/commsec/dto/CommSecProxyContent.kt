/*
 * Groups seven deeplink strings into one immutable value; only commSecOrdersDeeplink is nullable,
 * so only it may be absent.
 */
package com.fenletra.netbank.business.commsec.dto

data class CommSecProxyContent(
    val commSecGetAQuoteDeeplink: String,
    val commSecStockDetailsDeeplink: String,
    val commSecGooglePlayStoreDeeplink: String,
    val domesticAssetOverviewDeeplink: String,
    val domesticAustralianSharesSearchDeeplink: String,
    val commSecOrdersDeeplink: String?,
    val commSecWatchlistDeeplink: String
)
