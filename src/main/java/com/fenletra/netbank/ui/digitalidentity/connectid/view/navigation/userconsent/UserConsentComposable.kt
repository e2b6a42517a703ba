/*
 * Registers the user consent destination in a navigation graph and connects UserConsentScreen to
 * an AccountSharingViewModel shared across the host activity. The view model's state is collected
 * and handed to the screen on each recomposition. Screen callbacks either send consent and
 * dashboard events to the view model or build a route under the supplied contextRoute with
 * withParams and navigate to it. Dashboard navigation and link opening are handed back to the
 * caller's lambdas.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.userconsent

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.PageKey
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ReasonCode
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UserConsentUiEvent.CheckNavigateToDashboard
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UserConsentUiEvent.Consent
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.AccountSharingViewModel

/**
 * contextRoute is the prefix for every route built below, so all destinations reached from this
 * screen share the caller's navigation context.
 */
fun NavGraphBuilder.userConsentComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateToDashboard: () -> Unit,
    openLink: (String) -> Unit,
) {
    // sessionTimeoutAction is FINISH_ACTIVITY here, so a session timeout on this destination
    // applies to the whole host activity rather than to this one screen.
    cbaComposable(
        contextRoute = contextRoute,
        route = UserConsentNavigation.UserConsentRoute.UserConsent,
        navController = navController,
        arguments = listOf(
            navArgument("client_id") {
                // With an empty-string default and nullable set to false, a missing client_id
                // reaches the screen as "" rather than null, and the destination can open without
                // it.
                defaultValue = ""
                nullable = false
            },
            navArgument("request_uri") {
                // request_uri follows the same rule as client_id: it is never null and falls back
                // to "".
                defaultValue = ""
                nullable = false
            },
            navArgument("sid") {
                // sid also defaults to "", so all three arguments are optional but non-null.
                defaultValue = ""
                nullable = false
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // View model scoped to the host activity
        val viewModel = hiltViewModel<AccountSharingViewModel>(
            viewModelStoreOwner = navController.context as ComposeNavigationHostActivity
        )
        // Reading .value turns the state into a plain snapshot, and each new emission recomposes
        // UserConsentScreen with the latest state.
        val screenUiState = viewModel.viewState.collectAsStateWithLifecycle().value
        // Cancel and authenticate both send Consent, with false and true. The Boolean webToApp
        // flags are sent as the strings "true" or "false". Each error route gets its reason code
        // from ReasonCode, while KycRefresh passes on the code the screen supplies.
        UserConsentScreen(
            viewState = screenUiState,
            onNextClicked = { stepNo, totalStep, pageKey ->
                when (pageKey) {
                    // This when has no else branch, so a pageKey that matches none of the three
                    // values causes no navigation at all.
                    PageKey.OPTIONAL_DETAILS.value -> {
                        // The step values are passed along so the next page can show its position.
                        // For example, stepNo 2 and totalStep 3 become step_no and total_steps
                        // parameters, and the original pageKey goes along as page_key.
                        val path = UserConsentNavigation.UserConsentRoute.OptionalDetails.withParams(
                            contextRoute,
                            "step_no" to stepNo,
                            "total_steps" to totalStep,
                            "page_key" to pageKey
                        )
                        // A new destination is pushed each time, so going back returns to the
                        // consent screen.
                        navController.navigate(path)
                    }
                    // Account details are built the same way as optional details; only the route
                    // differs.
                    PageKey.ACCOUNT_DETAILS.value -> {
                        val path = UserConsentNavigation.UserConsentRoute.AccountDetails.withParams(
                            contextRoute,
                            "step_no" to stepNo,
                            "total_steps" to totalStep,
                            "page_key" to pageKey
                        )
                        navController.navigate(path)
                    }
                    // The info page also receives its own pageKey, so it can tell which page
                    // opened it.
                    PageKey.INFO.value -> {
                        val path = UserConsentNavigation.UserConsentRoute.Info.withParams(
                            contextRoute,
                            "step_no" to stepNo,
                            "total_steps" to totalStep,
                            "page_key" to pageKey
                        )
                        // As with the other two branches, the route is only navigated to when the
                        // key matches exactly.
                        navController.navigate(path)
                    }
                }
            },
            onCancelClicked = { viewModel.onUiEvent(Consent(false)) },
            onAuthenticateClicked = { viewModel.onUiEvent(Consent(true)) },
            onConsentResponseScreenForWebToApp = { reasonCode, merchantName ->
                val path = UserConsentNavigation.UserConsentRoute.UserConsentResponse.withParams(
                    contextRoute,
                    "reasonCode" to reasonCode,
                    "merchantName" to merchantName
                )
                navController.navigate(path)
            },
            onGenericConsentErrorScreen = { resumeUrl ->
                val path = UserConsentNavigation.UserConsentRoute.GenericConsentError.withParams(
                    contextRoute,
                    "reasonCode" to ReasonCode.GENERIC_CONSENT_ERROR.value,
                    "resumeUrl" to resumeUrl
                )
                navController.navigate(path)
            },
            onIneligibilityErrorScreen = { resumeUrl, webToApp ->
                val path = UserConsentNavigation.UserConsentRoute.IneligibilityError.withParams(
                    contextRoute,
                    "reasonCode" to ReasonCode.UNDER_EIGHTEEN.value,
                    "resumeUrl" to resumeUrl,
                    "isWebToApp" to webToApp.toString()
                )
                navController.navigate(path)
            },
            checkNavigateToDashboard = { viewModel.onUiEvent(CheckNavigateToDashboard) },
            navigateToDashboard = { navigateToDashboard() },
            onKycErrorScreen = { resumeUrl, webToApp ->
                val path = UserConsentNavigation.UserConsentRoute.KycError.withParams(
                    contextRoute,
                    "reasonCode" to ReasonCode.NO_KYC.value,
                    "resumeUrl" to resumeUrl,
                    "isWebToApp" to webToApp.toString()
                )
                navController.navigate(path)
            },
            onKycRefreshScreen = { resumeUrl, merchantName, isWebToApp, reasonCode ->
                val path = UserConsentNavigation.UserConsentRoute.KycRefresh.withParams(
                    contextRoute,
                    "reasonCode" to reasonCode,
                    "resumeUrl" to resumeUrl,
                    "merchantName" to merchantName,
                    "isWebToApp" to isWebToApp.toString()
                )
                navController.navigate(path)
            },
            openLink = openLink
        )
    }
}
