/*
 * Registers the LinkedAccount destination in a Compose navigation graph and connects that screen's
 * callbacks to navigation and to the host activity. All five string arguments default to empty, so
 * the route resolves when any of them is left out. Going back pops the stack and finishes the host
 * activity once nothing is left to pop. Opening a link is handed to the host activity. Returning
 * to ManageAccount first clears the old ManageAccount entry and everything above it.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.LinkedAccountScreen

fun NavGraphBuilder.linkedAccountComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    // Hard cast: building this destination throws ClassCastException unless the controller's
    // context is a ComposeNavigationHostActivity.
    val navHostActivity = navController.context as ComposeNavigationHostActivity

    // popBackStack() returns false when there is no entry to pop, so this screen was the last one
    // and the activity is closed instead.
    val onBackClicked: () -> Unit = {
        if (!navController.popBackStack()) {
            navHostActivity.finish()
        }
    }

    // Pops up to ManageAccount (inclusive) before navigating there again
    val clearBackStack by lazy {
        // Built once, on first use. For example, a stack of ManageAccount then LinkedAccount
        // becomes a single new ManageAccount rather than three entries.
        NavOptions.Builder()
            .setPopUpTo(EverydayInvestingRoute.ManageAccount.route, true)
            .build()
    }

    // Both values become route parameters of ManageAccount, which declares them without defaults.
    fun navigateToManageAccount(accountNumber: String, productId: String) {
        navController.navigate(
            EverydayInvestingRoute.ManageAccount.withParams(
                contextRoute,
                "accountNumber" to accountNumber,
                "productId" to productId
            ), navOptions = clearBackStack
        )
    }

    cbaComposable(
        contextRoute = contextRoute,
        route = EverydayInvestingRoute.LinkedAccount,
        navController = navController,
        arguments = listOf(
            //this argument will be used to get the product id
            navArgument("productId") {
                // Filled by navigateToLinkAccount in ManageAccountComposable from the offering
                // code that screen passes.
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("accountNumber") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("selectedAccountNumber") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("selectedAccountBsb") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("noEligibleAccountErrorCode") {
                type = NavType.StringType
                defaultValue = ""
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        LinkedAccountScreen(
            navigateToManageAccountScreen = { accountId, offeringCode ->
                navigateToManageAccount(accountId, offeringCode)
            },
            onNavigationClicked = onBackClicked,
            exploreBankAccounts = { url ->
                navHostActivity.openLink(url)
                onBackClicked()
            },
            onArticleItemClicked = { link ->
                navHostActivity.openLink(link)
            },
        )
    }
}
