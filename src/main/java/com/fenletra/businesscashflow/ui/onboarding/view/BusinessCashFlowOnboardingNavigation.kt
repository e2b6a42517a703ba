/*
 * Registers the onboarding destination in a navigation graph through cbaComposable, reachable by
 * route and by an in-app deep link, and set to finish the activity on session timeout. The
 * destination builds its screen with a Hilt view model and wires two exits: back through the
 * caller's navigateBack lambda, or forward to the summary route with onboarding removed from the
 * back stack.
 */
package com.fenletra.businesscashflow.ui.onboarding.view

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingViewModel
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction

object BusinessCashFlowOnboardingNavigation {
    const val ROUTE_BUSINESS_CASH_FLOW_ONBOARDING = "onboarding"
    /**
     * Only the path segment is kept here; BusinessCashFlowNavigation.inAppDeepLink turns it into
     * the deep link registered for the destination.
     */
    private const val DEEP_LINK_BUSINESS_CASH_FLOW_ONBOARDING = "businesscashflow/onboarding"

    fun NavGraphBuilder.onboardingNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessCashFlowNavigation.BusinessCashFlowRoute.Onboarding,
            navController = navController,
            deepLinks = listOf(
                BusinessCashFlowNavigation.inAppDeepLink(DEEP_LINK_BUSINESS_CASH_FLOW_ONBOARDING)
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // hiltViewModel inside a navigation destination scopes the view model to that
            // destination's back stack entry, so it is cleared when the entry is popped.
            val viewModel = hiltViewModel<BusinessCashFlowOnboardingViewModel>()
            BusinessCashFlowOnboardingScreen(
                viewModel = viewModel,
                navigateBack = navigateBack,
                navigateToSummary = {
                    navController.navigate(BusinessCashFlowNavigation.BusinessCashFlowRoute.Summary.route) {
                        // inclusive = true pops the onboarding entry itself as well, so pressing
                        // back on the summary screen does not return to onboarding.
                        popUpTo(BusinessCashFlowNavigation.BusinessCashFlowRoute.Onboarding.route) { inclusive = true }
                    }
                }
            )
        }
    }

}
