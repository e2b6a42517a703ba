/*
 * Registers the statement history screen as a navigation destination, reachable by its route or by
 * a deep link whose query carries an account number and a closed-account flag. The screen's back
 * callback first tries to pop the back stack and, when nothing is left to go up to, finishes the
 * hosting activity instead.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.composable.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.commsec.investmentstatements.view.composable.InvestmentStatementHistoryScreen
import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingRoute

fun NavGraphBuilder.statementsHistoryComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = EverydayInvestingRoute.StatementsHistory,
        navController = navController,
        arguments = listOf(
            navArgument("accountNumber") { type = NavType.StringType },
            navArgument("isClosedAccount") {
                // isClosedAccount defaults to false, so a route or deep link that omits it still
                // resolves; accountNumber has no default.
                type = NavType.BoolType
                defaultValue = false
            }
        ),
        deepLinks = listOf(navDeepLink {
            // The brace placeholders must match the argument names above for the link's query
            // values to be parsed into those arguments.
            uriPattern =
                "bankapp.phone://everydayinvesting/statements?accountNumber={accountNumber}&isClosedAccount={isClosedAccount}"
        }),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // The safe cast yields null when the controller's context is another activity type, and
        // back at the root then does nothing.
        val navHostActivity =
            (navController.context as? ComposeNavigationHostActivity)

        InvestmentStatementHistoryScreen {
            navigateBack(navController, navHostActivity)
        }
    }
}

// Finishes the host activity when the back stack cannot be navigated further.
private fun navigateBack(
    navController: NavHostController,
    navHostActivity: ComposeNavigationHostActivity?
) {
    // navigateUp returns false when there is no destination to go up to; only then, and only with
    // a known activity, is it finished.
    if (!(navController.navigateUp()) && navHostActivity != null) {
        navHostActivity.finish()
    }
}
