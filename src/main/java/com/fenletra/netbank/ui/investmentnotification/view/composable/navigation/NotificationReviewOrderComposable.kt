/*
 * Registers the review order step of the investment notification flow and connects the
 * InvestmentReviewOrder screen to an activity-scoped view model and to the rest of the flow. The
 * screen gets six callbacks. One sends a renew validation event, and three send an OpenLink event
 * and then either close or open a URL. The last two move forward to the renew order or error
 * destination. Both forward moves pop this destination inclusively, so the review order never
 * stays under them on the back stack.
 */
package com.fenletra.netbank.ui.investmentnotification.view.composable.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.investmentnotification.reviewinvestment.event.ReviewInvestmentUiEvent
import com.fenletra.netbank.ui.investmentnotification.reviewinvestment.event.ReviewInvestmentViewState
import com.fenletra.netbank.ui.investmentnotification.reviewinvestment.view.InvestmentReviewOrder
import com.fenletra.netbank.ui.investmentnotification.reviewinvestment.viewmodel.ReviewInvestmentViewModel

/**
 * Function to define an investment notification review order composable
 * @param navController to add content to
 * @param contextRoute context route of investment notification
 */
fun NavGraphBuilder.notificationReviewOrderComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    // The cast throws ClassCastException under any other host, and the activity is needed for
    // finish() and openLink().
    val context = navController.context as ComposeNavigationHostActivity

    // Pops the back stack and finishes the host activity when nothing is left to pop
    val closeActivity: () -> Unit = {
        if (!navController.popBackStack()) {
            context.finish()
        }
    }

    cbaComposable(
        contextRoute = contextRoute,
        route = InvestmentNotificationRoute.NotificationReviewOrder,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING
    ) {
        // This is the same activity as context above, read inside the content to act as the
        // ViewModelStoreOwner.
        val activity = navController.context as ComposeNavigationHostActivity

        // Scoping to the activity rather than the back stack entry keeps this view model and its
        // state alive after the entry is popped for the renew or error screen, until the activity
        // is destroyed.
        val reviewInvestmentViewModel: ReviewInvestmentViewModel =
            hiltViewModel(activity)
        // The cast fails at runtime if viewState emits anything other than a
        // ReviewInvestmentViewState.
        val reviewInvestmentViewState =
            reviewInvestmentViewModel.viewState.collectAsStateWithLifecycle().value as ReviewInvestmentViewState

        // The first callback only sends ValidateRenewInvestment and does not navigate or close
        // here.
        InvestmentReviewOrder(reviewInvestmentViewState,
            { pageName, investmentNotification ->
                reviewInvestmentViewModel.onUiEvent(
                    ReviewInvestmentUiEvent.ValidateRenewInvestment(
                        pageName, investmentNotification
                    )
                )
            },
            { pageName, investmentNotification ->
                reviewInvestmentViewModel.onUiEvent(
                    ReviewInvestmentUiEvent.OpenLink(
                        pageName, investmentNotification
                    )
                )
                closeActivity()
            },
            { pageName, url, analyticsName ->
                reviewInvestmentViewModel.onUiEvent(
                    ReviewInvestmentUiEvent.OpenLink(
                        pageName, analyticsName
                    )
                )
                // Unlike the two closing callbacks, this one leaves the screen open after
                // requesting the link.
                context.openLink(url)
            },
            { pageName ->
                reviewInvestmentViewModel.onUiEvent(
                    ReviewInvestmentUiEvent.OpenLink(
                        pageName, "back"
                    )
                )
                // The fixed "back" string fills the slot that the URL callback fills with its
                // analytics name.
                closeActivity()
            },
            { nextTradeDate, tradingAccountId, stockName, frequency ->
                navController.navigate(
                    route = InvestmentNotificationRoute.NotificationRenewOrder.withParams(
                        contextRoute,
                        "nextTradeDate" to nextTradeDate,
                        "tradingAccountId" to tradingAccountId,
                        "stockName" to stockName,
                        "frequency" to frequency
                    )
                ) {
                    // Removing the review entry means that leaving the renew order pops to
                    // whatever preceded review, or finishes the activity when nothing remains. The
                    // four parameter names must match the navArgument names declared by the renew
                    // order destination.
                    popUpTo(InvestmentNotificationRoute.NotificationReviewOrder.route) {
                        inclusive = true
                    }
                }
            },
            { errorCode, tradingAccountId ->
                navController.navigate(
                    route = InvestmentNotificationRoute.NotificationError.withParams(
                        contextRoute,
                        "errorcode" to errorCode,
                        "errortradingaccountid" to tradingAccountId
                    )
                ) {
                    // The error code and trading account id travel as route parameters, so they
                    // reach the error destination even though the review entry is removed.
                    popUpTo(InvestmentNotificationRoute.NotificationReviewOrder.route) {
                        inclusive = true
                    }
                }
            })
    }
}
