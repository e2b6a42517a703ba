/*
 * Gson model holding deep link strings from the proxy content document, each read from the JSON
 * key named in its annotation.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves a missing key null. The watchlist link is read from
 * the key androidCommSecWatchlist rather than from its property name.
 */
data class CommSecProxyDetails(
    @field:SerializedName(value = "commSecGetAQuoteDeeplink")
    val commSecGetAQuoteDeeplink: String?,
    @field:SerializedName(value = "commSecStockDetailsDeeplink")
    val commSecStockDetailsDeeplink: String?,
    @field:SerializedName(value = "commSecGooglePlayStoreDeeplink")
    val commSecGooglePlayStoreDeeplink: String?,
    @field:SerializedName(value = "domesticAssetOverviewDeeplink")
    val domesticAssetOverviewDeeplink: String?,
    @field:SerializedName(value = "domesticAustralianSharesSearchDeeplink")
    val domesticAustralianSharesSearchDeeplink: String?,
    @field:SerializedName(value = "commSecOrdersDeeplink")
    val commSecOrdersDeeplink: String?,
    @field:SerializedName(value = "androidCommSecWatchlist")
    val commSecWatchlistDeeplink: String?,
)
