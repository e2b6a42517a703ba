/*
 * Registers the notification details destination. Its view model comes from Hilt, scoped to the
 * host activity, and its viewState is rendered by InvestmentNotificationDetails. Back and
 * action-button clicks are first reported to the view model as UI events. Opening links, going to
 * learn-more and going to the error page are handled here through the activity or the
 * NavHostController.
 */
package com.fenletra.netbank.ui.investmentnotification.view.composable.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.investmentnotification.notificationdetails.event.NotificationDetailsUiEvent
import com.fenletra.netbank.ui.investmentnotification.notificationdetails.view.InvestmentNotificationDetails
import com.fenletra.netbank.ui.investmentnotification.notificationdetails.viewmodel.NotificationDetailsViewModel

internal fun NavGraphBuilder.notificationDetailsComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    // This activity reference is captured by the back handler and by openTargetLink.
    val hostActivity: ComposeNavigationHostActivity =
        navController.context as (ComposeNavigationHostActivity)

    // When popBackStack() returns false, the host activity is finished, which ends the flow.
    val onBackClicked: () -> Unit = {
        if (!navController.popBackStack()) {
            hostActivity.finish()
        }
    }
    // When the session times out, the whole activity finishes instead of just this destination.
    cbaComposable(
        contextRoute = contextRoute,
        route = InvestmentNotificationRoute.NotificationDetails,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        val activity = navController.context as (ComposeNavigationHostActivity)
        // Passing the activity as viewModelStoreOwner ties the view model to the activity rather
        // than this back-stack entry. The same instance is therefore kept after navigating to
        // learn-more and back.
        val notificationDetailsViewModel: NotificationDetailsViewModel = hiltViewModel(
            viewModelStoreOwner = activity
        )

        // State is collected only while the lifecycle is at least STARTED, so a hidden screen does
        // not keep receiving updates.
        val event by notificationDetailsViewModel.viewState.collectAsStateWithLifecycle()

        // Back reports CloseNotificationDetailsEvent before popping, so the view model sees the
        // close even when the pop finishes the activity. The action button hands its target link
        // and its learn-more flag to the view model, leaving the view model to decide the outcome.
        InvestmentNotificationDetails(
            viewState = event,
            onBackClicked = {
                notificationDetailsViewModel
                    .onUiEvent(NotificationDetailsUiEvent.CloseNotificationDetailsEvent)
                onBackClicked()
            },
            actionButtonClick = { targetLink: String, isActionButtonForLearnMore: Boolean ->
                notificationDetailsViewModel.onUiEvent(
                    NotificationDetailsUiEvent.ActionButtonEvent(
                        targetLink,
                        isActionButtonForLearnMore
                    )
                )
            },
            openTargetLink = { url ->
                hostActivity.openLink(url)
            },
            navigateToLearnMore = {
                navController.navigate(
                    InvestmentNotificationRoute.NotificationLearnMore.withParams(
                        contextRoute,
                        "learnMorePageName" to it
                    )
                )
            },
            navigateToErrorPage = {
                navController.navigate(InvestmentNotificationRoute.NotificationError.route) {
                    // With inclusive = true, details is removed along with everything above it. A
                    // stack of [details] becomes [error], so back from the error page does not
                    // return to details.
                    popUpTo(
                        InvestmentNotificationRoute.NotificationDetails.route
                    ) { inclusive = true }
                }
            }
        )
    }
}
