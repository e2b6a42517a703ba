/*
 * Declares the route group "investmentnotification" and the route templates for the five
 * notification screens. Each template names its arguments in {name} segments joined by "&". Each
 * sealed subclass binds one template to the shared group.
 */
package com.fenletra.netbank.ui.investmentnotification.view.composable.navigation

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.RouteGroup

val InvestmentNotificationRouteGroup = RouteGroup(
    route = "investmentnotification"
)

internal const val PARAM_ERROR_CODE = "errorcode"
internal const val PARAM_ERROR_TRADING_ACCOUNT_ID = "errortradingaccountid"
/**
 * The error screen takes an error code and a trading account id, so it expands to
 * "notificationerror/{errorcode}&{errortradingaccountid}".
 */
internal const val ROUTE_INVESTMENT_NOTIFICATION_ERROR =
    "notificationerror/{$PARAM_ERROR_CODE}&{$PARAM_ERROR_TRADING_ACCOUNT_ID}"

internal const val PARAMETER_STOCK_NAME = "stockName"
internal const val PARAMETER_TRADING_ACCOUNT_ID = "tradingAccountId"
internal const val PARAMETER_NEXT_TRADE_DATE = "nextTradeDate"
internal const val PARAMETER_FREQUENCY = "frequency"

/**
 * Constants
 */
const val ROUTE_INVESTMENT_NOTIFICATION_DETAILS = "notificationdetails"
/**
 * The details destination fills learnMorePageName through withParams, passing "learnMorePageName"
 * to the page name.
 */
const val ROUTE_INVESTMENT_NOTIFICATION_LEARN_MORE =
    "notificationlearnmore/{learnMorePageName}"
const val ROUTE_INVESTMENT_REVIEW_ORDER = "revieworder/{instructionId}&{$PARAMETER_TRADING_ACCOUNT_ID}"
/**
 * The arguments appear in this fixed order: next trade date, trading account id, stock name and
 * frequency.
 */
const val ROUTE_INVESTMENT_RENEW_ORDER =
    "reneworder/{$PARAMETER_NEXT_TRADE_DATE}&{$PARAMETER_TRADING_ACCOUNT_ID}&{$PARAMETER_STOCK_NAME}&{$PARAMETER_FREQUENCY}"

/**
 * Because the class is sealed, only the five data objects below can be notification routes, and
 * all of them share InvestmentNotificationRouteGroup.
 */
sealed class InvestmentNotificationRoute(
    route: String
) : ComponentRoute(
    routeGroup = InvestmentNotificationRouteGroup,
    route = route
) {

    data object NotificationDetails : InvestmentNotificationRoute(
        ROUTE_INVESTMENT_NOTIFICATION_DETAILS
    )

    data object NotificationLearnMore : InvestmentNotificationRoute(
        ROUTE_INVESTMENT_NOTIFICATION_LEARN_MORE
    )

    data object NotificationError : InvestmentNotificationRoute(
        ROUTE_INVESTMENT_NOTIFICATION_ERROR
    )

    data object NotificationRenewOrder : InvestmentNotificationRoute(
        ROUTE_INVESTMENT_RENEW_ORDER
    )

    data object NotificationReviewOrder : InvestmentNotificationRoute(
        ROUTE_INVESTMENT_REVIEW_ORDER
    )
}
