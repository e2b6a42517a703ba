/*
 * Registers the SG form member-detail screen in a navigation graph. The route gets an account hash
 * argument. The screen collects EssentialSuperViewModel's state and draws SGFormEmailDetailScreen
 * only once that state is fully loaded. Back and next clicks are passed to the caller's callbacks.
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
import com.fenletra.essentialsuper.ui.view.SGFormEmailDetailScreen
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

fun NavGraphBuilder.sgFormMemberDetailComposable(
    accountNumberHash: String,
    contextRoute: ContextRoute,
    onBackClicked: () -> Unit,
    navController: NavHostController,
    onNextClicked: () -> Unit,
    navHostActivity: ComposeNavigationHostActivity?
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = EssentialSuperRoutes.SGFormEmailmemberDetailsRoute,
        navController = navController,
        arguments = listOf(navArgument(PARAM_ACCOUNT_HASH) { defaultValue = accountNumberHash }),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        val viewModel = hiltViewModel<EssentialSuperViewModel>()

        val customerDetailsState by viewModel.viewState.collectAsState()
        // The safe cast gives null for every state other than FullDetails, and in that case
        // nothing is drawn.
        val accountDetailsState = customerDetailsState as? EssentialSuperViewState.Loaded.FullDetails

        accountDetailsState?.let {
            // The view model is passed to the screen as well, so the screen can call it directly
            // in addition to using the two callbacks.
            SGFormEmailDetailScreen(
                sgFormEmailDetailsSection = accountDetailsState.details.emailDetailsSection,
                onNavigationClicked = onBackClicked,
                model = viewModel,
                onNextClicked = onNextClicked
            )
        }
    }
}
