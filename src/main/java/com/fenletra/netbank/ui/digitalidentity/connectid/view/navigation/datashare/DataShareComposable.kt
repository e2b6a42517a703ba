/*
 * Registers the Info consent destination and drives its screen. The route takes three string
 * arguments that default to empty. A ConsentFlowViewModel is obtained from Hilt and its view state
 * is collected with lifecycle awareness. That state, a remembered next callback and the caller's
 * back and privacy-link handlers all go to DataShareDetailsScreen. The next callback only ever
 * moves on to ReviewConfirm, forwarding the step number, total steps and page key it receives. On
 * session timeout the host activity is finished.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.datashare

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ConsentFlowViewModel

fun NavGraphBuilder.dataShareComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateBack: () -> Unit,
    onPrivacyLinkClicked: (String) -> Unit
) = cbaComposable(
    route = UserConsentNavigation.UserConsentRoute.Info,
    navController = navController,
    contextRoute = contextRoute,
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
        },
    ),
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    // hiltViewModel resolves against the current back-stack entry, so this destination keeps its
    // ViewModel for as long as the entry stays on the stack.
    val flowViewModel = hiltViewModel<ConsentFlowViewModel>()
    val viewState by flowViewModel.viewState.collectAsStateWithLifecycle()
    // Keyed on navController and contextRoute, so the same lambda instance survives recompositions
    // until either of them changes.
    val next = remember(navController, contextRoute) {
        { stepNo: String, totalStep: String, pageKey: String ->
            when (pageKey) {
                // Only the REVIEW_CONFIRM key navigates; for any other page key the callback does
                // nothing.
                PageKey.REVIEW_CONFIRM.value -> {
                    navController.navigate(
                        UserConsentNavigation.UserConsentRoute.ReviewConfirm.withParams(
                            contextRoute,
                            "step_no" to stepNo,
                            "total_steps" to totalStep,
                            "page_key" to pageKey
                        )
                    )
                }
                else -> Unit
            }
        }
    }
    DataShareDetailsScreen(
        viewState = viewState,
        onNextClicked = next,
        onPrivacyPolicyClick = onPrivacyLinkClicked,
        onNavigateBack = navigateBack
    )
}
