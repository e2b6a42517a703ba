/*
 * Registers the account-details step of the user consent flow on a navigation graph and connects
 * its screen to a ConsentFlowViewModel and the NavHostController. The view model's state feeds
 * AccountDetailsScreen. Account check-box changes go back to the view model as UI events, and next
 * or skip actions move on to the Info route when the page key asks for it. Step number, total
 * steps and page key arrive as route arguments and are passed on to the next route. Back, close,
 * link and dashboard actions go straight to the caller's lambdas.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.accountsharing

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
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.PageKey
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UserConsentUiEvent
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation.UserConsentRoute
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ConsentFlowViewModel

fun NavGraphBuilder.accountDetailsComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateBack: () -> Unit,
    onClose: () -> Unit,
    openLink: (String) -> Unit,
    navigateToDashboard: () -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = UserConsentRoute.AccountDetails,
        navController = navController,
        arguments = listOf(
            navArgument("step_no") {
                // All three arguments are strings with an empty default, so the route can be
                // opened without them.
                defaultValue = ""
                type = NavType.StringType
            },
            navArgument("total_steps") {
                defaultValue = ""
                type = NavType.StringType
            },
            navArgument("page_key") {
                defaultValue = ""
                type = NavType.StringType
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        val viewModel: ConsentFlowViewModel = hiltViewModel()
        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
        // keeps the last value.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        // Navigates only when pageKey equals PageKey.INFO.value; any other key makes this tap do
        // nothing. The same three values are passed on under step_no, total_steps and page_key.
        val onNextClicked: (String, String, String) -> Unit = { stepNo, totalStep, pageKey ->
            if (pageKey == PageKey.INFO.value) {
                navController.navigate(
                    UserConsentRoute.Info.withParams(
                        contextRoute,
                        "step_no" to stepNo,
                        "total_steps" to totalStep,
                        "page_key" to pageKey,
                    )
                )
            }
        }

        val onUpdateClicked: () -> Unit = { }

        // Sends each check or uncheck of an account to the view model as an event and does no
        // navigation itself.
        val onAccountSelectionClicked: (String, Boolean) -> Unit = { accountNumber, isChecked ->
            viewModel.onUiEvent(
                UserConsentUiEvent.OnAccountSelectionClicked(accountNumber, isChecked)
            )
        }

        // The skip event is sent before the page-key check, so the view model hears of it even
        // when no navigation follows. With the INFO key this goes to the same Info route as
        // onNextClicked.
        val onSkipSharingClicked: (String, String, String) -> Unit = { stepNo, totalStep, pageKey ->
            viewModel.onUiEvent(
                UserConsentUiEvent.OnSkipSharingClicked
            )
            if (pageKey == PageKey.INFO.value) {
                navController.navigate(
                    UserConsentRoute.Info.withParams(
                        contextRoute,
                        "step_no" to stepNo,
                        "total_steps" to totalStep,
                        "page_key" to pageKey,
                    )
                )
            }
        }

        AccountDetailsScreen(
            viewState = viewState,
            onNextClicked = onNextClicked,
            onUpdateClicked = onUpdateClicked,
            onNavigateBack = navigateBack,
            onAccountSelectionClicked = onAccountSelectionClicked,
            onSkipSharingClicked = onSkipSharingClicked,
            onClose = onClose,
            openLink = openLink,
            navigateToDashboard = navigateToDashboard,
        )
    }
}
