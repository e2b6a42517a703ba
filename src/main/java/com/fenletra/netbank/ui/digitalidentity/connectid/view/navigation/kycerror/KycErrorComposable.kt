/*
 * Registers the KYC error destination in a navigation graph and wires its screen to an
 * ErrorConsentViewModel and the host activity. The route takes three optional arguments, each with
 * a default. The screen renders view state collected from the view model. Each user action either
 * sends an ErrorConsentEvent to the view model or acts on the activity directly.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.kycerror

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

internal fun NavGraphBuilder.kycErrorComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateToDashboard: () -> Unit,
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = UserConsentNavigation.UserConsentRoute.KycError,
        navController = navController,
        arguments = listOf(
            navArgument(name = "isWebToApp") {
                // With a default set, each argument is optional, so the route still resolves when
                // the caller leaves it out.
                defaultValue = false
                type = NavType.BoolType
            },
            navArgument(name = "reasonCode") {
                // A missing reason code or resume URL arrives as the empty-string default, not as
                // null.
                defaultValue = ""
                type = NavType.StringType
            },
            navArgument(name = "resumeUrl") {
                defaultValue = ""
                type = NavType.StringType
            },
        ),
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {  _ ->
        val activity = navController.context as ComposeNavigationHostActivity
        // Hilt scopes this view model to the current back stack entry, so it survives
        // recomposition while the destination stays on the stack.
        val viewModel = hiltViewModel<ErrorConsentViewModel>()
        // Collection pauses while the lifecycle is below STARTED, and each new state triggers
        // recomposition.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // The dashboard callback runs the caller's navigation and then finishes the activity. The
        // link callback opens the support page first and then sends a tracking event.
        KycErrorScreen(
            viewState = viewState,
            openDeepLinkExternally = {
                viewModel.onUiEvent(event = ErrorConsentCommunication.ErrorConsentEvent.OpenDeepLinkExternally(
                    page = "eligibility-failure",
                    action = "back-to-business",
                    navigateToDashboard = true
                )
                )
            },
            checkNavigateToDashboard = {
                viewModel.onUiEvent(event = ErrorConsentCommunication.ErrorConsentEvent.CheckNavigateToDashboard)
            },
            navigateToDashboard = {
                navigateToDashboard()
                activity.finish()
            },
            openLink = {
                activity.openLink(
                    "https://www.bank.example/support.banking.id-check-documents.html"
                )
                viewModel.onUiEvent(event = ErrorConsentCommunication.ErrorConsentEvent.OpenDeepLinkTrackAction(
                    page = "eligibility-failure",
                    action = "check-id-documents"
                )
                )
            }
        )
    }
}
