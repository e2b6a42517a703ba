/*
 * Registers a single composable destination for the disclosure route in the travel hub booking
 * nested graph and makes it the graph's start destination. The constructor values viewType and
 * hopperPath become default navigation arguments, so the destination can read them even when the
 * navigating call does not supply them. Inside the destination a Hilt view model drives the
 * disclosure container. Back first pops the navigation stack and finishes the hosting activity
 * only when there is nothing left to pop.
 */
package com.fenletra.travelbooking.ui

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.travelbooking.ui.TravelHubBookingRoutes.Disclosure
import com.fenletra.travelbooking.ui.view.TravelBookingDisclosureContainer
import com.fenletra.travelbooking.ui.viewmodel.TravelBookingViewModel

class TravelHubBookingNavigation(
    private val viewType: String,
    private val hopperPath: String
) : ComponentNavigation {
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // A safe cast: if the context is not a ComposeNavigationHostActivity, activity is null and
        // back on the last entry does nothing.
        val activity = navController.context as? ComposeNavigationHostActivity
        // popBackStack returns false when no entry could be popped, which is the only case that
        // finishes the activity.
        val onBackClicked: () -> Unit = {
            if (!navController.popBackStack()) activity?.finish()
        }
        cbaComposable(
            contextRoute = contextRoute,
            route = Disclosure,
            navController = navController,
            arguments = listOf(
                navArgument("viewType") { defaultValue = viewType },
                navArgument("hopperPath") { defaultValue = hopperPath },
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // hiltViewModel inside a destination is scoped to its back stack entry, so the view
            // model survives recomposition of this screen.
            val viewModel = hiltViewModel<TravelBookingViewModel>()
            TravelBookingDisclosureContainer(
                viewModel, onBackClicked, navController
            )
        }
    }

    override fun startDestination(): ComponentRoute = Disclosure
}
