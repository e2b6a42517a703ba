/*
 * Registers the generic consent error destination, which accepts optional reasonCode and resumeUrl
 * strings and ignores session timeouts. It obtains an ErrorConsentViewModel from Hilt and collects
 * its view state. It then wires three callbacks into GenericConsentErrorScreen. Two of them only
 * forward events to the view model, which decides what happens. The third goes straight to the
 * dashboard and finishes the host activity.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.genericonsenterror

import androidx.compose.runtime.getValue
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
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel

fun NavGraphBuilder.genericConsentErrorComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateToDashboard: () -> Unit
) = cbaComposable(
    route = UserConsentNavigation.UserConsentRoute.GenericConsentError,
    navController = navController,
    contextRoute = contextRoute,
    arguments = listOf(
        navArgument("reasonCode") {
            type = NavType.StringType
            defaultValue = ""
        },
        navArgument("resumeUrl") {
            type = NavType.StringType
            defaultValue = ""
        },
    ),
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING
) {
    val viewModel = hiltViewModel<ErrorConsentViewModel>()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The NavHostController's context must be a ComposeNavigationHostActivity, because the cast
    // throws for any other host.
    val activity = navController.context as ComposeNavigationHostActivity

    // Asks the view model to open the back-to-business link outside the app, using fixed page and
    // action strings with navigateToDashboard set to true.
    val onOpenDeepLink: () -> Unit = {
        viewModel.onUiEvent(
            ErrorConsentCommunication.ErrorConsentEvent.OpenDeepLinkExternally(
                page = "error",
                action = "back-to-business",
                navigateToDashboard = true
            )
        )
    }
    val onCheckNavigateToDashboard: () -> Unit = {
        viewModel.onUiEvent(
            ErrorConsentCommunication.ErrorConsentEvent.CheckNavigateToDashboard
        )
    }

    // Dashboard navigation is requested before finish, so it runs while the activity is still
    // alive.
    val onDashboardClick: () -> Unit = {
        navigateToDashboard()
        activity.finish()
    }

    GenericConsentErrorScreen(
        viewState = viewState,
        openDeepLinkExternally = onOpenDeepLink,
        checkNavigateToDashboard = onCheckNavigateToDashboard,
        navigateToDashboard = onDashboardClick
    )
}
