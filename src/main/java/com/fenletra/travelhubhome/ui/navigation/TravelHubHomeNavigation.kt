/*
 * Registers the home, support and consent screens of the travel hub into a nested navigation
 * graph, each with a session timeout that finishes the activity and its own Hilt view model. Back
 * and deep-link callbacks are built once from the nav controller's context and shared by the
 * screens. Only the home screen gets callbacks that push the support or consent route, passing the
 * current context route along so the new destination carries the same parameters.
 */
package com.fenletra.travelhubhome.ui.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.travelhubhome.ui.view.TravelHubConsentContainer
import com.fenletra.travelhubhome.ui.view.TravelHubHomeContainer
import com.fenletra.travelhubhome.ui.view.TravelHubSupportContainer
import com.fenletra.travelhubhome.ui.viewmodel.TravelHubConsentViewModel
import com.fenletra.travelhubhome.ui.viewmodel.TravelHubHomeViewModel
import com.fenletra.travelhubhome.ui.viewmodel.TravelHubSupportViewModel

class TravelHubHomeNavigation(
    private val startDestination: TravelHubHomeRoutes = TravelHubHomeRoutes.HomePage
) : ComponentNavigation {
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The cast yields null when the context is not a ComposeNavigationHostActivity, so finish
        // and openLink are then skipped and only popping still works.
        val activity = navController.context as? ComposeNavigationHostActivity
        // Finish the host activity once there is nothing left to pop.
        val onBackClicked: () -> Unit = {
            if (!navController.popBackStack()) { activity?.finish() }
        }
        // Deep links are handed to the host activity, and nothing happens when it is null.
        val onDeepLink: (String) -> Unit = { activity?.openLink(it) }

        // These lambdas are created once per graph build and forward contextRoute so the pushed
        // route keeps the caller's context parameters.
        val onNavigatingToSupportPage = { TravelHubHomeRoutes.SupportPage.navigateTo(navController, contextRoute) }
        val onNavigatingToConsentPage = { TravelHubHomeRoutes.ConsentPage.navigateTo(navController, contextRoute) }

        // Home is the only screen wired to open support and consent.
        cbaComposable(
            contextRoute = contextRoute,
            route = TravelHubHomeRoutes.HomePage,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            TravelHubHomeContainer(
                viewModel = hiltViewModel<TravelHubHomeViewModel>(),
                onBackClicked = onBackClicked,
                onDeepLink = onDeepLink,
                onNavigatingToSupportPage = onNavigatingToSupportPage,
                onNavigatingToConsentPage = onNavigatingToConsentPage
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = TravelHubHomeRoutes.SupportPage,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            TravelHubSupportContainer(
                viewModel = hiltViewModel<TravelHubSupportViewModel>(),
                onBackClicked = onBackClicked,
                onDeepLink = onDeepLink
            )
        }

        // Consent gets back handling only, with no deep-link callback.
        cbaComposable(
            contextRoute = contextRoute,
            route = TravelHubHomeRoutes.ConsentPage,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            TravelHubConsentContainer(
                viewModel = hiltViewModel<TravelHubConsentViewModel>(),
                onBackClicked = onBackClicked
            )
        }
    }

    /**
     * Returns the constructor value, HomePage by default, so a caller can open the graph directly
     * at support or consent.
     */
    override fun startDestination(): ComponentRoute = startDestination
}
