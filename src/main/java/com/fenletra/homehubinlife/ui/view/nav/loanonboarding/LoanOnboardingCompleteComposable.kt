/*
 * Registers the final loan onboarding screen in the nested graph and wires its callbacks. Back
 * pops the stack, or closes the host activity when nothing is left to pop. OK sends the completion
 * event to the shared view model, then returns RESULT_OK and finishes the activity.
 */
package com.fenletra.homehubinlife.ui.view.nav.loanonboarding

import android.app.Activity
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.homehubinlife.ui.view.compose.LoanOnboardingCompleteScreen
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView
import com.fenletra.homehubinlife.ui.viewmodel.LoanOnboardingViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Completion destination within the loan onboarding nested nav graph. Mirrors [loanOnboardingEntryComposable],
 * reusing the [LoanOnboardingViewModel] scoped to the parent graph's back stack entry.
 */
fun NavGraphBuilder.loanOnboardingCompleteComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
) {
    // The as? cast gives null when the controller's context is not the compose host activity, and
    // every activity call below is then skipped.
    val activity = navController.context as? ComposeNavigationHostActivity
    // popBackStack returns false when there is nothing to pop, so the activity is finished instead
    // of leaving an empty host.
    val onNavigateBack = { if (!navController.popBackStack()) activity?.finish() }

    cbaComposable(
        contextRoute = contextRoute,
        route = LoanOnboardingRoute.Complete,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) { entry ->
        val viewModel: LoanOnboardingViewModel = entry.destination.parent?.route?.let { parentRoute ->
            val parentEntry = remember(entry) { navController.getBackStackEntry(parentRoute) }
            // A parent route exists when this destination sits inside the nested graph. Keying
            // remember on entry keeps the back stack lookup from running on every recomposition.
            // With no parent route, the fallback scopes a separate view model to this entry alone.
            hiltViewModel(viewModelStoreOwner = parentEntry)
        } ?: hiltViewModel()

        LoanOnboardingCompleteScreen(
            viewModel = viewModel,
            onBackClicked = onNavigateBack,
            onOkClicked = { accountNumberHash, page, interactionKey ->
                activity?.run {
                    // Sent before the activity finishes. If the cast gave null, neither the event,
                    // the result nor the finish happens.
                    viewModel.onUiEvent(
                        LoanOnboardingView.UiEvent.LoanOnboardingCompleted(accountNumberHash, page, interactionKey),
                    )
                    // Only this path sets RESULT_OK. A back exit finishes the activity and leaves
                    // the default cancelled result.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            },
        )
    }
}
