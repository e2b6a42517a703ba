package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Every link is nullable, so callers must handle each one missing. The watchlist property reads
 * the key "androidCommSecWatchlist", not a name matching the property, so renaming the field
 * leaves the mapping intact.
 */
data class CommSecProxyDetails(
    @field:c_2(value = "commSecGetAQuoteDeeplink")
    val commSecGetAQuoteDeeplink: String?,
    @field:c_2(value = "commSecStockDetailsDeeplink")
    val commSecStockDetailsDeeplink: String?,
    @field:c_2(value = "commSecGooglePlayStoreDeeplink")
    val commSecGooglePlayStoreDeeplink: String?,
    @field:c_2(value = "domesticAssetOverviewDeeplink")
    val domesticAssetOverviewDeeplink: String?,
    @field:c_2(value = "domesticAustralianSharesSearchDeeplink")
    val domesticAustralianSharesSearchDeeplink: String?,
    @field:c_2(value = "commSecOrdersDeeplink")
    val commSecOrdersDeeplink: String?,
    @field:c_2(value = "androidCommSecWatchlist")
    val commSecWatchlistDeeplink: String?,
)
