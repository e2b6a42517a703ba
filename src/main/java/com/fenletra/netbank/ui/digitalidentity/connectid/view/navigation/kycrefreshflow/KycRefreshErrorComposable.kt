/*
 * Registers the KYC refresh error destination with the same four optional arguments that
 * KycRefresh sends when it navigates here. It renders KycRefreshErrorScreen from the state of an
 * ErrorConsentViewModel. The deep-link and dashboard-check callbacks are forwarded as view-model
 * events. The caller's dashboard lambda is passed straight through, so unlike KycRefresh it does
 * not finish the activity here.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.kycrefreshflow

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel

fun NavGraphBuilder.kycRefreshErrorComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateToDashboard: () -> Unit,
) = cbaComposable(
    contextRoute = contextRoute,
    route = UserConsentNavigation.UserConsentRoute.KycRefreshError,
    navController = navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    arguments = listOf(
        navArgument("reasonCode") {
            // Absent string arguments default to empty text.
            defaultValue = ""
            type = NavType.StringType
        },
        navArgument("resumeUrl") {
            defaultValue = ""
            type = NavType.StringType
        },
        navArgument("merchantName") {
            defaultValue = ""
            type = NavType.StringType
        },
        navArgument("isWebToApp") {
            // An absent isWebToApp flag reads as false.
            defaultValue = false
            type = NavType.BoolType
        }
    )
) {

    // This view model is scoped to this back stack entry, so it is a separate instance from the
    // one on the KycRefresh destination.
    val viewModel: ErrorConsentViewModel = hiltViewModel()

    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // The page "error" and action "back-to-business" values are the same ones KycRefresh sends.
    KycRefreshErrorScreen(
        viewState = state,
        openDeepLinkExternally = {
            viewModel.onUiEvent(
                ErrorConsentCommunication.ErrorConsentEvent.OpenDeepLinkExternally(
                    page = "error",
                    action = "back-to-business",
                    navigateToDashboard = true
                )
            )
        },
        checkNavigateToDashboard = {
            viewModel.onUiEvent(ErrorConsentCommunication.ErrorConsentEvent.CheckNavigateToDashboard)
        },
        navigateToDashboard = navigateToDashboard)
}
