/*
 * Registers the business profile confirmation destination in a navigation graph, hosting
 * BusinessProfileConfirmationScreen and handing it the caller's back callback.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.profileswitching.ui.BusinessProfileNavigation

object BusinessProfileConfirmationNavigation {

    const val ROUTE_BUSINESS_PROFILE_CONFIRMATION = "confirmation"

    fun NavGraphBuilder.businessProfileConfirmationNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit
    ) {
        // Registers under the Confirmation value of BusinessProfileRoute rather than the string
        // constant above, and asks for FINISH_ACTIVITY on session timeout.
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessProfileNavigation.BusinessProfileRoute.Confirmation,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // The lambda forwards to the navigateBack passed into the graph builder.
            BusinessProfileConfirmationScreen(navigateBack = { navigateBack() })
        }
    }
}
