/*
 * Registers the review-and-confirm destination of the consent flow in the navigation graph and
 * wires it to ConsentFlowViewModel. The destination gets the view model from Hilt, collects its
 * view state with lifecycle awareness and passes that state to ReviewConfirmScreen. Confirm,
 * cancel and the dashboard check go to the view model as UI events. Back, close and dashboard
 * navigation go to the caller's lambdas. The web-to-app response is handled here by navigating to
 * the consent response route with the reason code and merchant name as parameters.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.reviewconfirm

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ConsentFlowViewModel

fun NavGraphBuilder.reviewConfirmComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateBack: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToDashboard: () -> Unit
) {
    // Each of the three string arguments has a default value, so the route still matches when the
    // caller leaves one out.
    cbaComposable(
        route = UserConsentNavigation.UserConsentRoute.ReviewConfirm,
        contextRoute = contextRoute,
        navController = navController,
        arguments = listOf(
            navArgument("step_no") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("total_steps") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("page_key") {
                type = NavType.StringType
                defaultValue = ""
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // hiltViewModel() scopes the view model to this back stack entry, so the same instance
        // survives recomposition and configuration changes while the destination stays on the
        // stack.
        val consentViewModel: ConsentFlowViewModel = hiltViewModel()
        // Collection pauses below the STARTED lifecycle state, so state updates are not consumed
        // while the screen is in the background.
        val viewState by consentViewModel.viewState.collectAsStateWithLifecycle()
        ReviewConfirmScreen(
            viewState = viewState,
            onConfirmClicked = {
                consentViewModel.onUiEvent(UserConsentCommunication.UserConsentUiEvent.Consent(true))
            },
            onCancelClicked = {
                consentViewModel.onUiEvent(UserConsentCommunication.UserConsentUiEvent.Consent(false))
            },
            onNavigateBack = navigateBack,
            navigateToDashboard = { navigateToDashboard() },
            onCloseClick = onCloseClick,
            checkNavigateToDashboard = {
                consentViewModel.onUiEvent(UserConsentCommunication.UserConsentUiEvent.CheckNavigateToDashboard)
            },
            onConsentResponseScreenForWebToApp = { reasonCode: String, merchantName: String ->
                navController.navigate(
                    UserConsentNavigation.UserConsentRoute.UserConsentResponse.withParams(
                        contextRoute,
                        "reasonCode" to reasonCode,
                        "merchantName" to merchantName
                    )
                )
            }
        )
    }
}
