/*
 * Registers the send-to-myself destination in a navigation graph and shows its screen only once
 * the shared essential super state has loaded full details. The caller's back and success
 * callbacks go straight to the screen, along with the email view model that serves its input.
 */
package com.fenletra.essentialsuper.ui.nav

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState
import com.fenletra.essentialsuper.ui.view.SGFormSendToMySelfScreen
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.essentialsuper.ui.viewmodel.SGFormEmailAddressViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

fun NavGraphBuilder.sgFormSendToMyselfComposable(
    accountNumberHash: String,
    contextRoute: ContextRoute,
    onBackClicked: () -> Unit,
    navigateToSuccessScreen: (String) -> Unit,
    navController: NavHostController,
    navHostActivity: ComposeNavigationHostActivity?
) {
    // The accountHash argument defaults to the hash given to this builder, so navigating to the
    // route without that argument still resolves.
    cbaComposable(
        contextRoute = contextRoute,
        route = EssentialSuperRoutes.SGFormSendToMyselfRoute,
        navController = navController,
        arguments = listOf(
            navArgument("accountHash") { defaultValue = accountNumberHash }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {

        // Hilt supplies both view models for this back stack entry: the email one is handed to the
        // screen, and the other provides the send-to-myself section.
        val mailViewModel: SGFormEmailAddressViewModel = hiltViewModel()
        val viewModel: EssentialSuperViewModel = hiltViewModel()

        // Any state other than Loaded.FullDetails renders nothing, and each new emission
        // recomposes and repeats this cast.
        val viewState: EssentialSuperViewState by viewModel.viewState.collectAsState()
        (viewState as? EssentialSuperViewState.Loaded.FullDetails)?.run {
            SGFormSendToMySelfScreen(
                sgFormEmailAddressViewModel = mailViewModel,
                sendToMyselfSection = details.sendToMyselfSection,
                onNavigationClicked = onBackClicked,
                navigateToSuccessScreen = navigateToSuccessScreen
            )
        }
    }
}
