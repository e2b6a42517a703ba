/*
 * Registers the investment-notification error destination in a navigation graph, with two optional
 * string arguments, and connects the error screen to its view model. Dismissing and the action
 * button share one back routine that pops the stack or finishes the host activity. The action
 * button first reports an event to the view model and opens a link.
 */
package com.fenletra.netbank.ui.investmentnotification.view.composable.navigation

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.investmentnotification.error.event.NotificationErrorUiEvent
import com.fenletra.netbank.ui.investmentnotification.error.view.InvestmentNotificationError
import com.fenletra.netbank.ui.investmentnotification.error.viewmodel.InvestmentNotificationErrorViewModel

/**
 * Composable function that navigates to InvestmentNotificationError
 *
 * @param navController The controller used for navigation
 * @param contextRoute ContextRoute for handling route context stuff
 *
 **/
fun NavGraphBuilder.notificationErrorComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
) {
    // The navController's context must be a ComposeNavigationHostActivity; otherwise this cast
    // throws when the graph is built.
    val navHostActivity = navController.context as ComposeNavigationHostActivity

    // This local function is captured both by the dismiss callback and by the deep-link lambda
    // below, so both leave the screen the same way.
    fun onBackClicked() {
        // When popBackStack() reports nothing was popped this is the last screen, so the host
        // activity is finished instead of leaving an empty back stack.
        if (!navController.popBackStack()) {
            navHostActivity.finish()
        }
    }

    cbaComposable(
        contextRoute = contextRoute,
        route = InvestmentNotificationRoute.NotificationError,
        navController = navController,
        arguments = listOf(
            navArgument("errorcode") {
                type = NavType.StringType
                // With a default, a route that omits this argument still matches and resolves it
                // to an empty string.
                defaultValue = ""
            },
            navArgument("errortradingaccountid") {
                type = NavType.StringType
                defaultValue = ""
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        // viewModel() returns the instance held by the current ViewModelStoreOwner, so
        // recompositions reuse the same view model.
        val viewModel: InvestmentNotificationErrorViewModel = viewModel()
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // The order is: report the event, hand the link to the host activity, then close this
        // screen.
        val onOpenDeepLink = { pageKey: String, analyticsTag: String, targetLink: String ->
            viewModel.onUiEvent(NotificationErrorUiEvent.OpenDeepLink(pageKey, analyticsTag))
            navHostActivity.openLink(targetLink)
            onBackClicked()
        }

        // Dismiss is passed as a function reference, so it runs exactly the same pop-or-finish
        // logic as the deep-link path.
        InvestmentNotificationError(
            viewState = viewState,
            onDismiss = ::onBackClicked,
            actionButtonClick = onOpenDeepLink
        )
    }
}
