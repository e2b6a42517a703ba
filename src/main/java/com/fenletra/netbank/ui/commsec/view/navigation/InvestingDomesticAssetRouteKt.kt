/*
 * Holds the route pattern, its argument keys and the route group for the domestic asset overview;
 * the JvmName fixes the facade class name that Java callers see.
 */
@file:JvmName("InvestingDomesticAssetRouteKt")

package com.fenletra.netbank.ui.commsec.view.navigation

import com.fenletra.core.navigation.RouteGroup

const val ROUTE_DOMESTIC_ASSET_OVERVIEW =
    "domesticAssetOverview?stockCode={stockCode}&exchangeCode={exchangeCode}&marketPlace={marketPlace}&accountInfo={accountInfo}"
const val PARAM_STOCK_CODE = "stockCode"
const val PARAM_EXCHANGE_CODE = "exchangeCode"
const val PARAM_MARKETPLACE = "marketPlace"
const val PARAM_ACCOUNT_INFO = "accountInfo"
val InvestingDomesticAssetRouteGroup = RouteGroup("investingdomesticasset")
