/*
 * Adds the select-entity step of the business profile flow to a navigation graph. The extension
 * function hands the caller's context route and nav controller to cbaComposable, along with the
 * SelectEntity route and a session timeout action of FINISH_ACTIVITY. The content lambda draws
 * BusinessProfileSelectEntityScreen.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.profileswitching.ui.BusinessProfileNavigation

object BusinessProfileSelectEntityNavigation {
    const val ROUTE_BUSINESS_PROFILE_SELECT_ENTITY: String = "selectEntity"
    fun NavGraphBuilder.businessProfileSelectEntityNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessProfileNavigation.BusinessProfileRoute.SelectEntity,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // The screen gets its own lambda, which calls the caller's navigateBack only when the
            // screen asks to go back.
            BusinessProfileSelectEntityScreen(navigateBack = { navigateBack() })
        }
    }
}
