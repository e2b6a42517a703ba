/*
 * Registers the KYC refresh destination on a navigation graph and renders KycRefreshScreen from
 * the view state of an ErrorConsentViewModel. Most screen callbacks become view-model events. The
 * dashboard callback runs the caller's lambda and then finishes the host activity. The KYC-error
 * callback navigates to the KycRefreshError route, passing the same argument keys this destination
 * declares.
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
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ReasonCode
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel

fun NavGraphBuilder.kycRefreshComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateToDashboard: () -> Unit,
) = cbaComposable(
    contextRoute = contextRoute,
    route = UserConsentNavigation.UserConsentRoute.KycRefresh,
    navController = navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    arguments = listOf(
        navArgument("reasonCode") {
            // Any string argument left out of the route reads as empty text rather than null.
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
            // A missing isWebToApp reads as false; navigateToKycError below sends it back as the
            // text "true" or "false".
            defaultValue = false
            type = NavType.BoolType
        }
    ),
) {

    // hiltViewModel scopes this instance to the current back stack entry, so it lives as long as
    // this destination stays on the stack.
    val viewModel: ErrorConsentViewModel = hiltViewModel()

    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // This cast throws if the controller's context is not a ComposeNavigationHostActivity; the
    // reference is kept so that navigateToDashboard can finish the activity after calling the
    // caller's lambda.
    val activity = navController.context as ComposeNavigationHostActivity
    KycRefreshScreen(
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
        navigateToDashboard = {
            navigateToDashboard.invoke()
            activity.finish()
        },
        startKycProcess = { url ->
            viewModel.onUiEvent(ErrorConsentCommunication.ErrorConsentEvent.StartKycProcess(url))
        }, navigateToKycError = { resumeUrl, merchantName, isWebtoApp ->
        navController.navigate(
            route = UserConsentNavigation.UserConsentRoute.KycRefreshError.withParams(
                contextRoute,
                "reasonCode" to ReasonCode.KYC_REFRESH_ERROR.value,
                "resumeUrl" to resumeUrl,
                "merchantName" to merchantName,
                "isWebToApp" to isWebtoApp.toString()
            )
        )
    })
}
