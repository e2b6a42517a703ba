/*
 * Adds the select-profile-name step of the business profile flow to a navigation graph, the same
 * way as the select-entity step. The extension function hands the caller's context route and nav
 * controller to cbaComposable with the SelectProfileName route. A session timeout on this
 * destination uses FINISH_ACTIVITY. The content lambda draws
 * BusinessProfileSelectProfileNameScreen.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.profileswitching.ui.BusinessProfileNavigation

object BusinessProfileSelectProfileNameNavigation {
    const val ROUTE_BUSINESS_PROFILE_SELECT_PROFILE_NAME: String = "selectProfileName"
    fun NavGraphBuilder.businessProfileSelectProfileNameNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessProfileNavigation.BusinessProfileRoute.SelectProfileName,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // Back requests from the screen are passed on through a wrapper lambda to the
            // navigateBack given to the extension function.
            BusinessProfileSelectProfileNameScreen(navigateBack = { navigateBack() })
        }
    }
}
