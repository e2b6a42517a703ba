/*
 * Registers the learn-more destination with one optional string argument and connects its screen
 * to LearnMoreViewModel. The back and link callbacks each report a UI event to the view model
 * before they act. The screen can also move on to the error destination, which replaces the
 * learn-more entry on the back stack.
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
import com.fenletra.netbank.ui.investmentnotification.learnmore.event.LearnMoreUiEvent
import com.fenletra.netbank.ui.investmentnotification.learnmore.view.InvestmentNotificationLearnMore
import com.fenletra.netbank.ui.investmentnotification.learnmore.viewmodel.LearnMoreViewModel

/**
 * Composable function that navigates to InvestmentNotificationLearnMore
 *
 * @param navController The controller used for navigation
 * @param contextRoute ContextRoute for handling route context stuff
 *
 **/
fun NavGraphBuilder.notificationLearnMoreComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
) {
    // A safe cast is used here, so a context that isn't a ComposeNavigationHostActivity gives
    // null. In that case finish() and openLink() are skipped without error, unlike the hard cast
    // in the error destination.
    val navHostActivity = navController.context as? ComposeNavigationHostActivity

    fun onBackClicked() {
        // If nothing was popped, this is the last entry, so the host activity is finished if it is
        // present.
        if (!navController.popBackStack()) {
            navHostActivity?.finish()
        }
    }

    cbaComposable(
        contextRoute = contextRoute,
        route = InvestmentNotificationRoute.NotificationLearnMore,
        navController = navController,
        arguments = listOf(
            navArgument("learnMorePageName") {
                type = NavType.StringType
                // A default makes the argument optional: navigating without it still matches and
                // yields an empty string.
                defaultValue = ""
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        // viewModel() gives the instance from the current ViewModelStoreOwner, so it stays the
        // same across recompositions.
        val viewModel: LearnMoreViewModel = viewModel()
        // State is collected only while the lifecycle is at least STARTED.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        // The view model gets GoToPreviousScreen before the stack is popped or the activity is
        // finished.
        val onBack = {
            viewModel.onUiEvent(LearnMoreUiEvent.GoToPreviousScreen)
            onBackClicked()
        }

        // The trailing Unit makes this lambda return Unit whatever the nullable openLink call
        // evaluates to, so it fits a (String) -> Unit callback.
        val onOpenLink = { target: String ->
            viewModel.onUiEvent(LearnMoreUiEvent.OpenLink(target))
            navHostActivity?.openLink(target)
            Unit
        }

        // popUpTo with inclusive = true removes the learn-more entry too, so going back from the error
        // screen skips it.
        val onNavigate = {
            navController.navigate(
                InvestmentNotificationRoute.NotificationError.route
            ) { popUpTo(InvestmentNotificationRoute.NotificationLearnMore.route) { inclusive = true } }
        }

        // The view decides when to call each callback; this destination only supplies what each
        // one does.
        InvestmentNotificationLearnMore(
            viewState = viewState,
            onBackClicked = onBack,
            onLinkClicked = onOpenLink,
            navigateToErrorPage = onNavigate
        )
    }
}
