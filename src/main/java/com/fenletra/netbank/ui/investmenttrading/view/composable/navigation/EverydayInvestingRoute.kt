/*
 * Defines the route strings for the everyday investing screens, all in the investment_trading
 * route group. Each destination uses brace placeholders, in path or query form, to name the
 * navigation arguments it reads.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable.navigation

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.RouteGroup

sealed class EverydayInvestingRoute(
    route: String,
) : ComponentRoute(
    routeGroup = RouteGroup("investment_trading"),
    route = route
) {
    data object AccountSelector : EverydayInvestingRoute(
        route = "accountSelector",
    )

    /**
     * The order pad query is kept as a shared instance property rather than a constant, which is
     * why OrderPad reaches it through AccountSelector. Each of its six {name} placeholders is
     * filled from the navigation argument of that name.
     */
    protected val orderPadRouteArguments = "orderPadArgumentAccountNumber={orderPadArgumentAccountNumber}&" +
            "orderPadArgumentSettlementAccountBsb={orderPadArgumentSettlementAccountBsb}&" +
            "orderPadArgumentSettlementAccountNumber={orderPadArgumentSettlementAccountNumber}&" +
            "orderPadArgumentTickerSymbol={orderPadArgumentTickerSymbol}&" +
            "orderPadArgumentAssetName={orderPadArgumentAssetName}&" +
            "orderPadArgumentOrderType={orderPadArgumentOrderType}"

    data object OrderPad : EverydayInvestingRoute(
        route = "orderpad?${AccountSelector.orderPadRouteArguments}"
    )

    data object Welcome : EverydayInvestingRoute(
        route = "welcome/{welcomeArguments}"
    )

    /**
     * Review and Receipt both use an orderAmount query placeholder, so each reads that argument
     * under the same name.
     */
    data object Review : EverydayInvestingRoute(
        route = "review?orderAmount={orderAmount}"
    )

    data object Receipt : EverydayInvestingRoute(
        route = "receipt?receiptAccountNumber={receiptAccountNumber}&receiptTitle={receiptTitle}&receiptDescription={receiptDescription}&receiptAction={receiptAction}&orderType={orderType}&orderAmount={orderAmount}"
    )
}
