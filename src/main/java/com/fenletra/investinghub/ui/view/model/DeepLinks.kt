/*
 * Deep link URI constants that open investing hub and brokerage screens.
 */
package com.fenletra.investinghub.ui.view.model

object DeepLinks {
    const val DEEPLINK_WATCHLIST = "bankapp.phone://investinghub.example/watchlist"
    const val DEEPLINK_MARKET_MOVERS = "bankapp.phone://investinghub.example/marketmovers"
    const val DEEPLINK_DOMESTIC_SEARCH = "bankapp.phone://brokerage.example/proxy?screenName=domesticsearch"
    /**
     * Template for String.format, which fills the three %s slots in order: marketplace, exchange
     * code, stock code.
     */
    const val DEEPLINK_ASSET_OVERVIEW = "bankapp.phone://brokerage.example/domestic/assetoverview?marketPlace=%s&exchangeCode=%s&stockCode=%s"
}
