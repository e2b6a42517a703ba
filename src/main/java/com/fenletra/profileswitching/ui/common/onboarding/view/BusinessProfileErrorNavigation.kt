/*
 * Registers the business profile error destination in a navigation graph, hosting
 * BusinessProfileErrorScreen and passing it the caller's back callback.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.profileswitching.ui.BusinessProfileNavigation

object BusinessProfileErrorNavigation {

    const val ROUTE_BUSINESS_PROFILE_ERROR = "error"

    fun NavGraphBuilder.businessProfileErrorNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit
    ) {
        // Registers under the Error value of BusinessProfileRoute, not the string constant above,
        // and asks for FINISH_ACTIVITY on session timeout.
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessProfileNavigation.BusinessProfileRoute.Error,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // This wrapper lambda calls the navigateBack given to the graph builder.
            BusinessProfileErrorScreen(navigateBack = { navigateBack() })
        }
    }
}
