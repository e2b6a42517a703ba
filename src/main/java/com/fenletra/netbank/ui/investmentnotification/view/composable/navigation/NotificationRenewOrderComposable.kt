/*
 * Registers the renew order step of the investment notification flow on a navigation graph and
 * connects the InvestmentRenewOrder screen to its view model and to navigation. The destination
 * declares four string route arguments, gets a view model from Hilt and collects its view state
 * with lifecycle awareness. Two of the screen's callbacks first send a UI event to the view model
 * and then leave, either after opening a link or directly. The third callback replaces this
 * destination with the error destination.
 */
package com.fenletra.netbank.ui.investmentnotification.view.composable.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.investmentnotification.renewinvestment.event.RenewInvestmentUiEvent
import com.fenletra.netbank.ui.investmentnotification.renewinvestment.event.RenewInvestmentViewState
import com.fenletra.netbank.ui.investmentnotification.renewinvestment.view.InvestmentRenewOrder
import com.fenletra.netbank.ui.investmentnotification.renewinvestment.viewmodel.InvestmentNotificationRenewViewModel

/**
 * Function to define an investment notification renew order composable
 * @param navController to add content to
 * @param contextRoute context route of investment notification
 */
fun NavGraphBuilder.notificationRenewOrderComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    // The cast throws ClassCastException under any other host, so only a
    // ComposeNavigationHostActivity can host this destination; the activity is needed for finish()
    // and openLink().
    val context = navController.context as ComposeNavigationHostActivity

    // Pops the back stack and finishes the host activity when nothing is left to pop
    val closeActivity: () -> Unit = {
        if (!navController.popBackStack()) {
            context.finish()
        }
    }

    cbaComposable(
        contextRoute = contextRoute,
        route = InvestmentNotificationRoute.NotificationRenewOrder,
        navController = navController,
        arguments = listOf(navArgument("nextTradeDate") {
            type = NavType.StringType
            defaultValue = ""
        },
            navArgument("tradingAccountId") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("stockName") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("frequency") {
                type = NavType.StringType
                defaultValue = ""
            }),
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING
    ) {
        // Called without an owner, hiltViewModel scopes the view model to this destination's back
        // stack entry, so a new one is created on each visit and cleared when the entry is popped.
        val renewInvestmentViewModel: InvestmentNotificationRenewViewModel =
            hiltViewModel()
        // The cast fails at runtime if viewState emits anything other than a
        // RenewInvestmentViewState, and collection pauses while the lifecycle is below STARTED.
        val renewInvestmentViewState =
            renewInvestmentViewModel.viewState.collectAsStateWithLifecycle().value as RenewInvestmentViewState

        // The callbacks are positional, so reordering them changes which screen action triggers
        // which behaviour.
        InvestmentRenewOrder(
            renewInvestmentViewState,
            { url, analyticsName, pageName ->
                renewInvestmentViewModel.onUiEvent(
                    RenewInvestmentUiEvent.NavigateToTransactionHistory(
                        pageName,
                        analyticsName
                    )
                )
                // The link is requested before closeActivity runs, so the activity is still alive
                // when openLink is called, even if closing finishes it.
                context.openLink(url)
                closeActivity()
            },
            { pageName ->
                renewInvestmentViewModel.onUiEvent(
                    RenewInvestmentUiEvent.GotoPreviousScreen(
                        pageName,
                        "close"
                    )
                )
                closeActivity()
            },
            {
                navController.navigate(
                    route = InvestmentNotificationRoute.NotificationError.route
                ) {
                    // Inclusive popping removes the renew order entry itself, so going back from
                    // the error screen does not return to this order.
                    popUpTo(InvestmentNotificationRoute.NotificationRenewOrder.route) {
                        inclusive = true
                    }
                }
            }
        )
    }
}
