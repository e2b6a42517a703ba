/*
 * Registers the business profile not-eligible error destination in a navigation graph, hosting
 * BusinessProfileNotEligibleErrorScreen and passing it the caller's back callback.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.profileswitching.ui.BusinessProfileNavigation

object BusinessProfileNotEligibleErrorNavigation {

    const val ROUTE_BUSINESS_PROFILE_NOT_ELIGIBLE_ERROR = "notEligibleError"

    fun NavGraphBuilder.businessProfileNotEligibleErrorNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit,
    ) {
        // Registers under the NotEligibleError value of BusinessProfileRoute, not the string
        // constant above, and asks for FINISH_ACTIVITY when the session times out.
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessProfileNavigation.BusinessProfileRoute.NotEligibleError,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // The wrapper lambda calls the navigateBack given to this graph builder.
            BusinessProfileNotEligibleErrorScreen(navigateBack = { navigateBack() })
        }
    }
}
