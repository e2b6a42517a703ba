/*
 * Maps a proxy content response into a set of deeplinks. The public method checks the response and
 * hands its content document to the private overload, which unpacks proxyDetails. Every deeplink
 * except commSecOrdersDeeplink must be present, and any missing one fails the whole mapping with
 * IllegalStateException.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.dto.commsec.dto.CommSecProxyContentResponse
import com.fenletra.dto.commsec.dto.CommSecProxyDocument
import com.fenletra.netbank.business.commsec.dto.CommSecProxyContent
import javax.inject.Inject

class CommSecProxyContentMapper @Inject constructor() {

    @Throws(IllegalStateException::class)
    fun mapToCommSecProxyContent(response: CommSecProxyContentResponse?): CommSecProxyContent {
        // Only the response itself is checked here. A null contentDocument is passed on and
        // rejected by the overload.
        return mapToCommSecProxyContent(checkNotNull(response).contentDocument)
    }

    @Throws(IllegalStateException::class)
    private fun mapToCommSecProxyContent(commSecProxyDocument: CommSecProxyDocument?): CommSecProxyContent {
        // A null document and a null proxyDetails both give null through the safe call, so either
        // case throws here.
        val proxyDetails = checkNotNull(commSecProxyDocument?.proxyDetails)
        // Arguments are checked in the order written, so the first missing deeplink throws.
        // commSecOrdersDeeplink is copied unchecked and may stay null.
        return CommSecProxyContent(
            commSecGetAQuoteDeeplink = checkNotNull(proxyDetails.commSecGetAQuoteDeeplink),
            commSecStockDetailsDeeplink = checkNotNull(proxyDetails.commSecStockDetailsDeeplink),
            commSecGooglePlayStoreDeeplink = checkNotNull(proxyDetails.commSecGooglePlayStoreDeeplink),
            domesticAssetOverviewDeeplink = checkNotNull(proxyDetails.domesticAssetOverviewDeeplink),
            domesticAustralianSharesSearchDeeplink = checkNotNull(proxyDetails.domesticAustralianSharesSearchDeeplink),
            commSecOrdersDeeplink = proxyDetails.commSecOrdersDeeplink,
            commSecWatchlistDeeplink = checkNotNull(proxyDetails.commSecWatchlistDeeplink)
        )
    }

}
