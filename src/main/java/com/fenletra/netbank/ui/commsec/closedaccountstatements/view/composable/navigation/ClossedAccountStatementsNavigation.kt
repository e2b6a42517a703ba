/*
 * Registers the closed-account statements destination in the navigation graph. It can be reached
 * by its route or by a deep link, and the activity finishes when the session times out. The
 * destination builds two callbacks and passes them to the screen. Back pops the navigation stack,
 * or finishes the host activity when nothing is left to pop. Tapping an account opens the
 * statements history route for that account, marked as closed.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.composable.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.composable.ClosedAccountsStatementsScreen
import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingRoute

internal fun NavGraphBuilder.closedAccountsComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = EverydayInvestingRoute.ClosedAccountStatements,
        navController = navController,
        arguments = emptyList(),
        deepLinks =
        listOf(
            navDeepLink {

                // The deep link carries no parameters, which matches the empty argument list
                // above.
                uriPattern = "cba.fenletra.phone://everydayinvesting/closedaccountstatements"
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // The safe cast gives null when the controller's context is not that activity type, so
        // back can then only pop and never finishes anything.
        val navHostActivity = (navController.context) as? ComposeNavigationHostActivity

        val onBack = {
            navigateBack(
                navController = navController,
                navHostActivity = navHostActivity
            )
        }
        // The history route receives the plain account number as its account id, not the hash.
        val onAccountClick = { accountItem: InvestmentAccount ->
            navigateToStatementsHistory(
                navController = navController,
                contextRoute = contextRoute,
                accountId = accountItem.accountNumber,
            )
        }
        ClosedAccountsStatementsScreen(onBackClicked = onBack, onAccountClicked = onAccountClick)
    }
}
/**
 * popBackStack runs on every call, and a true result ends it there, so finish is reached only when
 * the stack had nothing to pop.
 */
private fun navigateBack(
    navController: NavHostController,
    navHostActivity: ComposeNavigationHostActivity?
) {
    // Nothing left to pop: close the hosting activity instead
    if (!navController.popBackStack() && navHostActivity != null) {
        navHostActivity.finish()
    }
}

/**
 * The flag defaults to true and the only call here leaves it out, so the route always gets "true";
 * toString is needed because route parameters are passed as strings.
 */
private fun navigateToStatementsHistory(
    navController: NavHostController,
    contextRoute: ContextRoute,
    accountId: String,
    isClosedAccount: Boolean = true
) {
    with(navController) {
        navigate(
            route =
            EverydayInvestingRoute.StatementsHistory.withParams(
                contextRoute,
                "accountNumber" to accountId,
                "isClosedAccount" to isClosedAccount.toString()
            )
        )
    }
}
