/*
 * Registers the optional-details destination in a navigation graph with three string arguments and
 * passes SessionTimeoutAction.FINISH_ACTIVITY as its timeout action. When shown, it gets a
 * ConsentFlowViewModel from the current ViewModelStoreOwner, collects its view state with
 * lifecycle awareness and hands that state to OptionalDetailsScreen. Forward navigation picks the
 * next route from the page key and forwards the step number, total steps and page key unchanged.
 * Checkbox changes go to the view model as OptionalDetailsChecked events, while the update-link
 * and back actions go to the caller's lambdas.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.optionaldetails

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.PageKey
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ConsentFlowViewModel

/**
 * Optional details navigation destination.
 */
fun NavGraphBuilder.optionalDetailsComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateBack: () -> Unit,
    openLink: (url: String) -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = UserConsentNavigation.UserConsentRoute.OptionalDetails,
        navController = navController,
        arguments = listOf(
            navArgument("step_no") {
                // Each argument has a default, so the route still matches when the caller leaves a
                // parameter out.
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
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // checkNotNull throws IllegalStateException with this message when no owner is in the
        // composition. Because the view model is keyed to that owner, any destination asking under
        // the same owner gets the same ConsentFlowViewModel instance.
        val viewModel: ConsentFlowViewModel =
            viewModel(
                viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
            )
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        OptionalDetailsScreen(
            viewState = viewState,
            onNextClicked = { stepNo, totalStep, pageKey ->
                when (pageKey) {
                    // Only two page keys lead anywhere. Since the when has no else branch, any
                    // other key leaves the user on this screen.
                    PageKey.ACCOUNT_DETAILS.value -> {
                        // For example, stepNo "2", totalStep "4" and the ACCOUNT_DETAILS key
                        // produce the AccountDetails route carrying those same three values.
                        navController.navigate(
                            route = UserConsentNavigation.UserConsentRoute.AccountDetails.withParams(
                                contextRoute,
                                "step_no" to stepNo,
                                "total_steps" to totalStep,
                                "page_key" to pageKey
                            )
                        )
                    }

                    PageKey.INFO.value -> {
                        navController.navigate(
                            route = UserConsentNavigation.UserConsentRoute.Info.withParams(
                                contextRoute,
                                "step_no" to stepNo,
                                "total_steps" to totalStep,
                                "page_key" to pageKey
                            )
                        )
                    }
                }
            },
            onUpdateClicked = openLink,
            onNavigateBack = navigateBack,
            onCheckChange = { claimName, checked ->
                viewModel.onUiEvent(
                    UserConsentCommunication.UserConsentUiEvent
                        .OptionalDetailsChecked(claimName, checked)
                )
            }
        )
    }
}
