/*
 * Registers the investing account-details destination in a navigation graph, with its string
 * arguments and a deep link, and connects the screen's callbacks to navigation. The callbacks are
 * built once, when the graph is built, and capture the controller and the context route. The
 * destination's content reads the optional page argument from the back-stack entry each time it
 * composes. Holding taps and the secondary action carry parameters to their target routes, while
 * the primary action goes to the directory route without parameters.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails.InvestingAccountDetailsScreen

/**
 * Default page name, used when the everydayPage argument is absent.
 */
const val PORTFOLIO_HOLDINGS_TEXT = "Holdings"
const val PORTFOLIO_TRANSACTIONS_TEXT = "Transactions"

fun NavGraphBuilder.accountDetailsComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {

    val activity = (navController.context as? ComposeNavigationHostActivity)

    // popBackStack returns false when there is no entry to pop, so pressing back on the first
    // destination closes the host activity. If the context is not a ComposeNavigationHostActivity,
    // back then does nothing.
    val onClickBack: () -> Unit = {
        if (!navController.popBackStack() && activity != null) {
            activity.finish()
        }
    }

    val onClickHolding: (tickerSymbol: String) -> Unit = {
        navController.navigate(
            EverydayInvestingRoute.AssetOverview.withParams(
                contextRoute,
                "marketPlace" to InvestmentProductType.EverydayInvesting.typeName,
                "tickerSymbol" to it
            )
        )
    }

    val onPrimaryAction: () -> Unit = {
        navController.navigate(EverydayInvestingRoute.Directory.route)
    }

    val onSecondaryAction: (String) -> Unit = {
        navController.navigate(
            EverydayInvestingRoute.ManageAccount.withParams(
                contextRoute,
                "accountNumber" to it,
                "productId" to InvestmentProductType.EverydayInvesting.productId
            )
        )
    }

    cbaComposable(
        contextRoute,
        EverydayInvestingRoute.AccountDetails,
        navController,
        arguments = listOf(
            navArgument("accountNumber") { type = NavType.StringType },
            navArgument("productId") { type = NavType.StringType },
            navArgument("everydayPage") { type = NavType.StringType; nullable = true }
        ),
        deepLinks = listOf(
            navDeepLink {
                // The query placeholders map to the declared arguments. Because everydayPage is
                // nullable, a link without it still matches, and the page falls back to Holdings.
                uriPattern =
                    "examplebank.phone://everydayinvesting/accountdetails?accountNumber={accountNumber}"
                        .plus("&productId={productId}")
                        .plus("&everydayPage={everydayPage}")
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        content = { backStackEntry ->
            val initialSelectedPage = backStackEntry.arguments?.getString("everydayPage")
                ?: PORTFOLIO_HOLDINGS_TEXT

            InvestingAccountDetailsScreen(
                selectedPage = initialSelectedPage,
                onNavigationClicked = onClickBack,
                onPrimaryActionClicked = onPrimaryAction,
                onSecondaryActionClicked = onSecondaryAction,
                onHoldingItemClicked = onClickHolding
            )
        }
    )
}
