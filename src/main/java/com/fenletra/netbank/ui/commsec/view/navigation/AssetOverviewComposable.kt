/*
 * Registers the asset overview destination, reachable by in-app navigation and by a deep link
 * whose query parameters fill its three string arguments. Its content builds click handlers that
 * open links or launch trading through the host activity, which also supplies the Hilt entry
 * point, and hands them to InvestingAssetOverview.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.commsec.di.PortfolioEntrypoint
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview.InvestingAssetOverview
import dagger.hilt.EntryPoints

internal fun NavGraphBuilder.assetOverviewComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    // The context must be a ComposeNavigationHostActivity; this cast throws otherwise.
    val activity = navController.context as ComposeNavigationHostActivity
    val onBackClicked: () -> Unit = {
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
    cbaComposable(
        contextRoute = contextRoute,
        route = EverydayInvestingRoute.AssetOverview,
        navController = navController,
        arguments = listOf(
            navArgument("contentPath") {
                type = NavType.StringType
                // contentPath is optional and falls back to this default, while marketPlace and
                // tickerSymbol have no default and so must be present in the route or link.
                defaultValue = ""
            },
            navArgument("marketPlace") { type = NavType.StringType },
            navArgument("tickerSymbol") { type = NavType.StringType },
        ),
        deepLinks = listOf(
            navDeepLink {
                uriPattern =
                    "cba.fenletra.phone://everydayinvesting/assetoverview?contentPath={contentPath}&marketPlace={marketPlace}&tickerSymbol={tickerSymbol}"
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        val entryPoint: PortfolioEntrypoint =
            EntryPoints.get(activity, PortfolioEntrypoint::class.java)
        // Keyed on the activity so the same lambda instance survives recompositions; the
        // disclaimer handler below opens links the same way.
        val onContentLinkClick = remember(activity) {
            { link: String -> activity.openLink(link) }
        }
        val onDisclaimerLinkClick = remember(activity) {
            { link: String -> activity.openLink(link) }
        }
        // A null asset name or nickname becomes an empty string before the trading intent is
        // built, and the launch goes through the activity's authentication check.
        val onTradeClick = remember(activity, entryPoint) {
            { commSecTradingArguments: CommSecTradingArguments ->
                activity.startActivityWithAuthenticationCheck(
                    entryPoint
                        .investingOutbound()
                        .createInvestmentTradingIntent(
                            productTypeName = commSecTradingArguments.marketPlace,
                            tickerSymbol = commSecTradingArguments.tickerSymbol,
                            assetName = commSecTradingArguments.assetName.orEmpty(),
                            assetNickname = commSecTradingArguments.assetNickname.orEmpty(),
                            orderType = commSecTradingArguments.orderType,
                        )
                )
            }
        }
        InvestingAssetOverview(
            onBackClicked = onBackClicked,
            onContentLinkClick = onContentLinkClick,
            onDisclaimerLinkClick = onDisclaimerLinkClick,
            onTradeClick = onTradeClick,
        )
    }
}
