/*
 * Registers the user consent response destination, with optional string arguments reasonCode and
 * merchantName, in the navigation graph. Its content gets an ErrorConsentViewModel, collects its
 * view state and passes it to UserConsentResponseScreen. Closing that screen calls
 * navigateToDashboard.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.userconsentresponse

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel

fun NavGraphBuilder.userConsentResponseComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateToDashboard: () -> Unit,
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = UserConsentNavigation.UserConsentRoute.UserConsentResponse,
        navController = navController,
        arguments = listOf(
            navArgument("reasonCode") {
                // The default makes the argument optional, so the route still resolves when the
                // caller leaves it out.
                defaultValue = ""
                type = NavType.StringType
            },
            navArgument("merchantName") {
                // Same default rule as reasonCode: merchantName may be left out of the route.
                defaultValue = ""
                type = NavType.StringType
            },
        ),
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        // The view model comes from the current ViewModelStoreOwner, so recompositions reuse one
        // instance.
        val errorConsentViewModel = viewModel<ErrorConsentViewModel>()
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val viewState by errorConsentViewModel.viewState.collectAsStateWithLifecycle()
        UserConsentResponseScreen(viewState) { navigateToDashboard() }
    }
}
