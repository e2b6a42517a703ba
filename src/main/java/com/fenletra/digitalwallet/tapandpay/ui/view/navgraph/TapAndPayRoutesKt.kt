/*
 * Holds the route and parameter name constants for the tap-and-pay graph. It also holds the
 * RouteGroup rooted at ROUTE_TAP_AND_PAY, which every TapAndPayRoutes entry joins.
 */
@file:JvmName("TapAndPayRoutesKt")

package com.fenletra.digitalwallet.tapandpay.ui.view.navgraph

import com.fenletra.core.navigation.RouteGroup

public const val ROUTE_TAP_AND_PAY: String = "tapAndPay"

public const val PARAM_CARD_NUMBER: String = "cardNumber"

internal const val ROUTE_WELCOME: String = "welcome"
internal const val ROUTE_ELIGIBLE_ACCOUNT: String = "eligibleAccounts"
internal const val ROUTE_PROXY: String = "proxy"
/**
 * The braces mark a path argument and give the route chooseCvm/{cardNumber}. ChooseCvm.navigate
 * supplies its value.
 */
internal const val ROUTE_CHOOSE_CVM: String = "chooseCvm/{$PARAM_CARD_NUMBER}"
internal const val ROUTE_PROVISIONING_RESULT: String = "provisioningResult"

internal val TapAndPayRouteGroup = RouteGroup(
    route = ROUTE_TAP_AND_PAY
)
