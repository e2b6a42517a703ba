/*
 * Registers the ManageAccount destination, which takes required accountNumber and productId
 * arguments and can also be opened by deep link. Its screen callbacks lead to the LinkedAccount,
 * StatementsHistory and ShareTfn routes, each built with withParams against the same contextRoute.
 * Back navigation pops the stack and finishes the host activity when the stack is empty. The
 * private helpers at the end hold the argument mapping for each outgoing route.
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
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.InvestingManageAccountScreen

fun NavGraphBuilder.manageAccountComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    // Safe cast: if the context is not the host activity this is null, and navigateBack then only
    // attempts the pop.
    val navHostActivity = navController.context as? ComposeNavigationHostActivity
    val onBackClicked: () -> Unit = { navigateBack(navController, navHostActivity) }
    // The lambda's parameter order differs from navigateToLinkAccount's, so arguments are
    // re-ordered by name here. For example, accountId is passed in the accountId slot, not the
    // accountNumber one.
    val onLinkAccountClicked: (
        offeringCode: String,
        accountNumber: String,
        accountId: String,
        bsb: String,
        errorCode: String
    ) -> Unit = { offeringCode, accountNumber, accountId, bsb, errorCode ->
        navigateToLinkAccount(
            navController,
            contextRoute,
            offeringCode,
            accountId,
            accountNumber,
            bsb,
            errorCode
        )
    }
    val onViewStatementsHistoryClicked: (accountId: String) -> Unit = { accountId ->
        navigateToStatementsHistory(
            navController,
            contextRoute,
            accountId
        )
    }

    cbaComposable(
        contextRoute = contextRoute,
        route = EverydayInvestingRoute.ManageAccount,
        navController = navController,
        arguments = listOf(
            navArgument("accountNumber") {
                // No defaultValue is set for either argument. Unlike LinkedAccount's, both must be
                // supplied by the route or the deep link.
                type = NavType.StringType
            },
            navArgument("productId") {
                type = NavType.StringType
            },
        ),
        deepLinks = listOf(
            navDeepLink {
                // The placeholders in the query bind the URI's values to the accountNumber and
                // productId arguments declared above.
                uriPattern =
                    "app.example.phone://everydayinvesting/manageaccount?accountNumber={accountNumber}&productId={productId}"
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) { backStackEntry ->
        val onShareTfn: () -> Unit = {
            navController.navigate(
                EverydayInvestingRoute.ShareTfn.withParams(
                    contextRoute,
                    "productId" to (backStackEntry.arguments
                        ?.getString("productId") ?: ""),
                    "accountNumber" to (backStackEntry.arguments
                        ?.getString("accountNumber") ?: "")
                ),
            )
        }
        // onShareTfn reads both arguments from this back stack entry at click time. It substitutes
        // an empty string for a missing value before navigating to ShareTfn.
        InvestingManageAccountScreen(
            onNavigationClicked = onBackClicked,
            onLinkAccountClicked = onLinkAccountClicked,
            onViewStatementsHistoryClicked = onViewStatementsHistoryClicked,
            onTfnClicked = onShareTfn
        )
    }
}

private fun navigateBack(
    navController: NavHostController,
    navHostActivity: ComposeNavigationHostActivity?
) {
    // When popBackStack() returns false the host activity is finished, if there is one.
    if (!navController.popBackStack()) {
        navHostActivity?.finish()
    }
}

/**
 * The offering code arrives as productId.
 */
private fun navigateToLinkAccount(
    navController: NavHostController,
    contextRoute: ContextRoute,
    productId: String,
    accountId: String,
    accountNumber: String,
    bsb: String,
    errorCode: String
) {
    // The key names shift here. accountId is sent as "accountNumber", and accountNumber is sent as
    // "selectedAccountNumber", the account chosen for linking. An empty errorCode matches
    // LinkedAccount's own default.
    navController.navigate(
        EverydayInvestingRoute.LinkedAccount.withParams(
            contextRoute,
            "productId" to productId,
            "accountNumber" to accountId,
            "selectedAccountNumber" to accountNumber,
            "selectedAccountBsb" to bsb,
            "noEligibleAccountErrorCode" to errorCode
        ),
    )
}

/**
 * The account id is sent under the "accountNumber" key of the StatementsHistory route.
 */
private fun navigateToStatementsHistory(
    navController: NavHostController,
    contextRoute: ContextRoute,
    accountId: String
) {
    navController.navigate(
        EverydayInvestingRoute.StatementsHistory.withParams(
            contextRoute,
            "accountNumber" to accountId
        )
    )
}
