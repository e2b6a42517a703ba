/*
 * Builds the Tap And Pay navigation graph by registering five screen destinations under one
 * context route and wiring each screen's callbacks to back-stack operations. Every destination
 * gets its own view model and passes FINISH_ACTIVITY as its session-timeout action. The flow
 * starts at Proxy, which replaces itself with either Welcome or EligibleAccounts. A card number
 * chosen on EligibleAccounts travels to ChooseCvm as a string route argument. Close and exit
 * callbacks finish the hosting activity when it can be resolved.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.navgraph

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.digitalwallet.tapandpay.ui.view.screen.ChooseCvmScreen
import com.fenletra.digitalwallet.tapandpay.ui.view.screen.EligibleAccountsScreen
import com.fenletra.digitalwallet.tapandpay.ui.view.screen.ProvisioningResultScreen
import com.fenletra.digitalwallet.tapandpay.ui.view.screen.ProxyScreen
import com.fenletra.digitalwallet.tapandpay.ui.view.screen.WelcomeScreen
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.ChooseCvmViewModel
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.EligibleAccountsViewModel
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.ProvisioningResultViewModel
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.ProxyViewModel
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.WelcomeViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Navigation graph for the Tap And Pay component.
 *
 * Registers all routes for the feature under the given context route:
 * - Proxy → Welcome → EligibleAccounts → ChooseCvm → ProvisioningResult
 *
 */
class TapAndPayNavigation : ComponentNavigation {

    /**
     * Adds every destination in one pass, each through cbaComposable with the same contextRoute
     * and navController. The order of the calls below does not set the flow order; the navigate
     * callbacks and startDestination do.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The safe cast gives null when the controller's context is not a
        // ComposeNavigationHostActivity. In that case the Welcome close and EligibleAccounts exit
        // callbacks do nothing instead of throwing.
        val activity = navController.context as? ComposeNavigationHostActivity

        cbaComposable(
            contextRoute = contextRoute,
            route = TapAndPayRoutes.Proxy,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // viewModel() returns the instance held by the current ViewModelStoreOwner, so
            // recomposition reuses the same ProxyViewModel rather than creating a new one.
            val viewModel: ProxyViewModel = viewModel()
            ProxyScreen(
                viewModel = viewModel,
                onNavigateToWelcome = {
                    navController.navigate(TapAndPayRoutes.Welcome.route) {
                        // Removes the Proxy entry, including the entry itself, so Back from
                        // Welcome never returns to Proxy.
                        popUpTo(TapAndPayRoutes.Proxy.route) { inclusive = true }
                    }
                },
                onNavigateToEligibleAccounts = {
                    navController.navigate(TapAndPayRoutes.EligibleAccounts.route) {
                        // Same pattern for EligibleAccounts: the Proxy entry is removed before
                        // the new one is pushed, so Back never returns to Proxy.
                        popUpTo(TapAndPayRoutes.Proxy.route) { inclusive = true }
                    }
                },
                onNavigateToWallet = {
                    // No action
                }
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = TapAndPayRoutes.Welcome,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel: WelcomeViewModel = viewModel()
            WelcomeScreen(
                viewModel = viewModel,
                onCloseClicked = { activity?.finish() },
                onNavigateToEligibleAccounts = {
                    navController.navigate(TapAndPayRoutes.EligibleAccounts.route) {
                        // Any EligibleAccounts entry already on the back stack is popped, together
                        // with everything above it, before the new one is pushed. This keeps a
                        // single copy of EligibleAccounts while leaving Welcome beneath it. When
                        // no such entry exists, nothing is popped and the new entry simply goes on
                        // top of Welcome.
                        popUpTo(TapAndPayRoutes.EligibleAccounts.route) { inclusive = true }
                    }
                }
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = TapAndPayRoutes.EligibleAccounts,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel: EligibleAccountsViewModel = viewModel()
            // The selected card number is handed to the ChooseCvm route helper along with
            // contextRoute, so the route it builds carries the value declared as the cardNumber
            // argument below.
            EligibleAccountsScreen(
                viewModel = viewModel,
                onAuthenticateUser = {
                    // No action
                },
                onStepUpUser = {
                    // No action
                },
                onNavigateToChoosePaymentMethod = { cardNumber ->
                    TapAndPayRoutes.ChooseCvm.navigate(navController, contextRoute, cardNumber)
                },
                onExitFlow = { activity?.finish() }
            )
        }

        // cardNumber is declared as a non-nullable StringType with no default value. Navigating to
        // this route without a card number therefore cannot be matched to this destination.
        cbaComposable(
            contextRoute = contextRoute,
            route = TapAndPayRoutes.ChooseCvm,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            arguments = listOf(
                navArgument("cardNumber") { type = NavType.StringType }
            )
        ) {
            val viewModel: ChooseCvmViewModel = viewModel()
            // onNavigateBack pops only the ChooseCvm entry. The result route is pushed without any
            // popUpTo, so Back from ProvisioningResult returns to ChooseCvm.
            ChooseCvmScreen(
                viewModel = viewModel,
                onNavigateBack = { navController.popBackStack() },
                onUnSecureDevice = {
                    // No action
                },
                onNavigateToResult = {
                    navController.navigate(TapAndPayRoutes.ProvisioningResult.route)
                },
                onNavigateToError = {
                    // No action
                }
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = TapAndPayRoutes.ProvisioningResult,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel: ProvisioningResultViewModel = viewModel()
            // The wallet callback is an empty lambda, so the result screen can invoke it but
            // nothing happens.
            ProvisioningResultScreen(viewModel = viewModel, onNavigateToWallet = { })
        }
    }

    /**
     * The graph opens on Proxy, which then removes itself from the back stack when it moves on to
     * Welcome or EligibleAccounts.
     */
    override fun startDestination(): ComponentRoute = TapAndPayRoutes.Proxy
}
