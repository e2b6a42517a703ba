/*
 * Registers the email success destination and, once the shared essential super state has full
 * details, shows the success screen. The screen gets the address from the route argument and the
 * success section from those details. Dismissing pops the back stack to the Essential Super home
 * route rather than by one step, so any destinations stacked above home are removed too.
 */
package com.fenletra.essentialsuper.ui.nav

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState
import com.fenletra.essentialsuper.ui.view.SgFormEmailSuccessScreen
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.essentialsuper.ui.viewmodel.SGFormEmailAddressViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.essentialsuper.model.SGFormSuccessSection
import com.fenletra.netbank.session.SessionTimeoutAction

fun NavGraphBuilder.sgFormEmailSuccessComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    navHostActivity: ComposeNavigationHostActivity?
) {
    // The email argument defaults to an empty string, so this route can be opened without it and
    // the screen then shows an empty address.
    cbaComposable(
        contextRoute = contextRoute,
        route = EssentialSuperRoutes.SGFormEmailSuccessRoute,
        navController = navController,
        arguments = listOf(
            navArgument("sgFormSuccessEmailAddress") { defaultValue = "" }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {

        val mailViewModel: SGFormEmailAddressViewModel = hiltViewModel()
        val viewModel: EssentialSuperViewModel = hiltViewModel()

        // Nothing is drawn until the state is Loaded.FullDetails, even though the email argument
        // is already available.
        val viewState: EssentialSuperViewState by viewModel.viewState.collectAsState()
        (viewState as? EssentialSuperViewState.Loaded.FullDetails)?.run {
            // Read from the entry passed to the content lambda; orEmpty also covers an entry with
            // no arguments bundle.
            val emailAddress: String =
                it.arguments?.getString("sgFormSuccessEmailAddress").orEmpty()
            val successSection: SGFormSuccessSection =
                details.sgFormSuccessSection

            // Pops back to the Essential Super home screen, keeping it on the stack
            val onBackClicked: () -> Unit = remember(navController) {
                {
                    // Because remember is keyed on navController, this lambda stays the same
                    // across recompositions, so the screen gets a stable onDismiss unless the
                    // controller changes.
                    navController.popBackStack(
                        EssentialSuperRoutes.EssentialSuperRoute.route,
                        false
                    )
                }
            }

            SgFormEmailSuccessScreen(
                emailAddress = emailAddress,
                viewModel = mailViewModel,
                onDismiss = onBackClicked,
                sgFormSuccessSection = successSection,
            )
        }
    }
}
