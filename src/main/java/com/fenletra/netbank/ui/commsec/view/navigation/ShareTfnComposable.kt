/*
 * Registers the Share TFN destination in a navigation graph and connects its screen callbacks to
 * navigation and host-activity actions. The route takes productId and accountNumber as string
 * arguments. The back and secondary actions pop the stack or finish the host activity. Adding a
 * TFN opens an SSO deep link, and articles open through the activity. The manage-account callback
 * navigates onward with the same two arguments.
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
import com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.InvestingShareTfnScreen

const val TFN_DEEPLINK =
    "app://portal.example/Fss/ApplyTFN.aspx?ei=profile"

internal fun NavGraphBuilder.shareTfnComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
) {
    // Null when the NavHostController's context is not a ComposeNavigationHostActivity; the
    // deep-link, link and finish actions then do nothing.
    val activity = navController.context as? ComposeNavigationHostActivity
    // navigateUp returns false when there is nothing to pop back to, such as when Share TFN is the
    // first destination, so the host activity is closed instead.
    val onBack = {
        if (!navController.navigateUp()) {
            activity?.finish()
        }
    }
    val onAddTfn: () -> Unit = {
        activity?.openSsoDeepLink(TFN_DEEPLINK)
    }
    // A session timeout on this screen finishes the activity. A missing argument is passed on to
    // Manage Account as an empty string.
    cbaComposable(
        contextRoute = contextRoute,
        route = EverydayInvestingRoute.ShareTfn,
        navController = navController,
        arguments = listOf(
            navArgument(name = "productId") { type = NavType.StringType },
            navArgument(name = "accountNumber") { type = NavType.StringType },
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) { navBackStackEntry ->
        InvestingShareTfnScreen(
            onSecondaryActionClicked = onBack,
            onAddTfnClicked = onAddTfn,
            onNavigationClicked = onBack,
            navigateToManageAccount = {
                val productId = navBackStackEntry.arguments?.getString("productId")
                val accountNumber = navBackStackEntry.arguments?.getString("accountNumber")
                val manageAccountRoute = EverydayInvestingRoute.ManageAccount
                // Opens Manage Account with the same product and account, popping any existing Manage Account entry
                navController.navigate(
                    manageAccountRoute.withParams(
                        contextRoute,
                        "productId" to (productId ?: ""),
                        "accountNumber" to (accountNumber ?: ""),
                    ),
                    NavOptions.Builder()
                        .setPopUpTo(manageAccountRoute.route, inclusive = true)
                        .build(),
                )
            },
            articleClicked = { url ->
                activity?.openLink(url)
            },
        )
    }
}
