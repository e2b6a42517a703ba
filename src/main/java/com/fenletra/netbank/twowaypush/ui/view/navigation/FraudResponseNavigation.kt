/*
 * Registers the fraud-response screens on the caller's NavGraphBuilder. Each route object from
 * FraudResponseRoutes is added with cbaComposable under the given contextRoute. The screens that
 * render content get a view model from viewModel() and share one back handler. That handler pops
 * the controller's back stack and finishes the host activity only when nothing was popped.
 * startDestination returns the transaction-detail route.
 */
package com.fenletra.netbank.twowaypush.ui.view.navigation

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.twowaypush.ui.view.composable.CallFromOverseasScreen
import com.fenletra.netbank.twowaypush.ui.view.composable.CallLaterScreen
import com.fenletra.netbank.twowaypush.ui.view.composable.ChatToUsScreen
import com.fenletra.netbank.twowaypush.ui.view.composable.FraudActionDoneScreen
import com.fenletra.netbank.twowaypush.ui.viewmodel.CallFromOverseasViewModel
import com.fenletra.netbank.twowaypush.ui.viewmodel.CallLaterViewModel
import com.fenletra.netbank.twowaypush.ui.viewmodel.ChatToUsViewModel
import com.fenletra.netbank.twowaypush.ui.viewmodel.FraudActionDoneViewModel

/**
 * Keeps no state of its own. Each call to nestedNavigation builds a fresh host lookup and back
 * handler from the navController it is given.
 */
class FraudResponseNavigation : ComponentNavigation {

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        val context = navController.context
        // Resolves to null whenever the controller's context is not a
        // ComposeNavigationHostActivity. In that case the back handler can only pop and never
        // finishes anything.
        val composeNavigationHostActivity = when(context) {
            is ComposeNavigationHostActivity -> context
            else -> null
        }

        // Pops the back stack; when nothing is left to pop, closes the hosting activity.
        val onBackClicked: () -> Unit = {
                if (!navController.popBackStack()) {
                    composeNavigationHostActivity?.finish()
                }
        }

        // Every registration pairs the same contextRoute with one route object, so all these
        // destinations live under the caller's context route.
        cbaComposable(
            contextRoute,
            FraudResponseRoutes.CallLater
        ) {
            // viewModel() returns the instance held by the nearest ViewModelStoreOwner in this
            // composition, so recompositions reuse one CallLaterViewModel rather than creating new
            // ones.
            CallLaterScreen(
                viewModel = viewModel<CallLaterViewModel>(),
                navigateBack = onBackClicked

            )
        }

        cbaComposable(
            contextRoute,
            FraudResponseRoutes.CallFromOverseas,
        ) {
            // The call button has no effect here; only closing the screen navigates.
            CallFromOverseasScreen(
                viewModel = viewModel<CallFromOverseasViewModel>(),
                onCloseClicked = onBackClicked,
                onCallFromOverseasClicked = {}
            )
        }

        cbaComposable(
            contextRoute,
            FraudResponseRoutes.ChatToUs,
        ) {
            // The chat button is a no-op; only closing the screen navigates.
            ChatToUsScreen(
                model = viewModel<ChatToUsViewModel>(),
                onCloseClicked = onBackClicked,
                onChatToUsClicked = {}
            )
        }
        cbaComposable(
            contextRoute,
            FraudResponseRoutes.ContactUs
        ) {
        }

        cbaComposable(
            contextRoute,
            FraudResponseRoutes.ActionDone
        ) {
            // Shares onBackClicked with the other screens, so leaving this screen behaves the same
            // as leaving them.
            FraudActionDoneScreen(
                model = viewModel<FraudActionDoneViewModel>(),
                navigateBack = onBackClicked
            )
        }
        cbaComposable(
            contextRoute,
            FraudResponseRoutes.NoActionRequired
        ) {
        }

        cbaComposable(
            contextRoute,
            FraudResponseRoutes.FraudTransaction
        ) {
        }

        cbaComposable(
            contextRoute,
            FraudResponseRoutes.FraudTransactionDetail
        ) {
        }
    }

    /**
     * Points at FraudTransactionDetail, whose route string is "transaction_detail".
     */
    override fun startDestination(): ComponentRoute {
        return FraudResponseRoutes.FraudTransactionDetail
    }
}
