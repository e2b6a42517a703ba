/*
 * Registers the landing screen of loan onboarding, which can be reached by route or by a deep link
 * that carries a string accountNumber. Next records an analytics interaction through the shared
 * view model and then moves to the loan details route. Back pops the stack or finishes the
 * activity, and exit finishes the activity directly.
 */
package com.fenletra.homehubinlife.ui.view.nav.loanonboarding

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.homehubinlife.ui.view.compose.LoanOnboardingLandingScreen
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView
import com.fenletra.homehubinlife.ui.viewmodel.LoanOnboardingViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Entry destination of the loan onboarding nested nav graph. Scopes a single [LoanOnboardingViewModel] to the
 * parent graph's back stack entry so the other destinations of the graph share the same instance.
 */
fun NavGraphBuilder.loanOnboardingEntryComposable(navController: NavHostController, contextRoute: ContextRoute) {
    // The as? cast gives null when the context is not the compose host activity, and finish calls
    // are then skipped.
    val activity = navController.context as? ComposeNavigationHostActivity
    // When popBackStack finds nothing to pop, it returns false and the activity is finished
    // instead.
    val onNavigateBack = { if (!navController.popBackStack()) activity?.finish() }
    // Held once and used as this destination's route.
    val startRoute = LoanOnboardingRoute.LandingPage

    // accountNumber is read as a string from the deep link's final path segment, so a link ending
    // in landingpage/123 gives accountNumber "123".
    cbaComposable(
        contextRoute = contextRoute,
        route = startRoute,
        navController = navController,
        arguments = listOf(navArgument("accountNumber") { type = NavType.StringType }),
        deepLinks = listOf(
            navDeepLink { uriPattern = "example.phone://homehub/loanonboarding/landingpage/{accountNumber}" },
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) { entry ->
        val viewModel: LoanOnboardingViewModel = entry.destination.parent?.route?.let { parentRoute ->
            val parentEntry = remember(entry) { navController.getBackStackEntry(parentRoute) }
            // Scoping to the parent entry makes this the same instance the completion destination
            // resolves, so state set here carries through to later screens.
            hiltViewModel(viewModelStoreOwner = parentEntry)
        } ?: hiltViewModel()

        // Analytics are tracked before navigating. exitNavigation closes the activity without
        // trying the back stack, while onBackClicked tries to pop first.
        LoanOnboardingLandingScreen(
            viewModel = viewModel,
            onBackClicked = onNavigateBack,
            onNextClicked = { page, interactionKey ->
                viewModel.onUiEvent(
                    LoanOnboardingView.UiEvent.TrackInteractionAnalytics(page, interactionKey),
                )
                navController.navigate(LoanOnboardingRoute.LoanDetails.route)
            },
            exitNavigation = { activity?.finish() },
        )
    }
}
