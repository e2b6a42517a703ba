/*
 * Registers the ineligibility error destination in a Compose navigation graph, with three optional
 * arguments that have defaults and with no session-timeout action. The destination's content casts
 * the navigation controller's context to the host activity, gets a Hilt view model and collects
 * its view state with lifecycle awareness to drive the screen. Four callbacks are built with
 * remember, keyed on the objects they capture, so the screen gets the same lambdas across
 * recompositions. Two of them only forward events to the view model, one leaves for the dashboard,
 * and one opens an external page and then sends a tracking event.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.ineligibilityerror

import androidx.compose.runtime.remember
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

/**
 * The caller decides what navigateToDashboard does; here it only runs from the screen's dashboard
 * callback.
 */
fun NavGraphBuilder.ineligibilityErrorComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateToDashboard: () -> Unit,
) {
    cbaComposable(
        route = UserConsentNavigation.UserConsentRoute.IneligibilityError,
        navController = navController,
        contextRoute = contextRoute,
        arguments = listOf(
            navArgument("isWebToApp") {
                // With defaults on every argument, the route can be opened without passing any of
                // them.
                defaultValue = false
                type = NavType.BoolType
            },
            navArgument("reasonCode") {
                defaultValue = ""
                type = NavType.StringType
            },
            navArgument("resumeUrl") {
                defaultValue = ""
                type = NavType.StringType
            },
        ),
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
        content = {
            val activity = (navController.context as ComposeNavigationHostActivity)
            val errorConsentViewModel = hiltViewModel<ErrorConsentViewModel>()
            val uiState =
                errorConsentViewModel.viewState
                    .collectAsStateWithLifecycle()
                    .value
            val onBackToBusiness = remember(errorConsentViewModel) {
                {
                    // The screen only raises this event; the view model handles opening the deep
                    // link.
                    errorConsentViewModel.onUiEvent(
                        ErrorConsentCommunication.ErrorConsentEvent.OpenDeepLinkExternally(
                            "eligibility-failure",
                            "back-to-business",
                            true,
                        ),
                    )
                }
            }
            val onCheckNavigateToDashboard = remember(errorConsentViewModel) {
                {
                    // Whether to go to the dashboard is left to the view model, which is separate
                    // from the direct navigation callback below.
                    errorConsentViewModel.onUiEvent(
                        ErrorConsentCommunication.ErrorConsentEvent.CheckNavigateToDashboard,
                    )
                }
            }
            val onNavigateToDashboard = remember(navigateToDashboard, activity) {
                {
                    // The dashboard navigation runs before the host activity finishes, so it
                    // starts while the activity is still alive.
                    navigateToDashboard()
                    activity.finish()
                }
            }

            val onContactClick = remember(activity, errorConsentViewModel) {
                {
                    val url = "https://connectid.com.au/faq-contact"
                    // The page opens first, then the view model gets a tracking event with the
                    // same two labels as the back-to-business event.
                    activity.openLink(url)

                    errorConsentViewModel.onUiEvent(
                        ErrorConsentCommunication.ErrorConsentEvent.OpenDeepLinkTrackAction(
                            "eligibility-failure",
                            "back-to-business",
                        ),
                    )
                }
            }
            IneligibilityErrorScreen(
                viewState = uiState,
                openDeepLinkExternally = onBackToBusiness,
                checkNavigateToDashboard = onCheckNavigateToDashboard,
                navigateToDashboard = onNavigateToDashboard,
                openLink = onContactClick,
            )
        },
    )
}
