/*
 * Registers the CVP destination in a navigation graph. The caller's controller and context route
 * are passed to cbaComposable, and the caller's back callback is handed to the screen.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.profileswitching.ui.BusinessProfileNavigation

internal object BusinessProfileCvpNavigation {

    internal const val ROUTE_BUSINESS_PROFILE_CVP: String = "cvp"

    /**
     * Registers the CVP destination; a session timeout finishes the activity.
     */
    internal fun NavGraphBuilder.businessProfileCvpNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessProfileNavigation.BusinessProfileRoute.Cvp,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // The lambda calls navigateBack only when the screen asks to go back.
            BusinessProfileCvpScreen(navigateBack = { navigateBack() })
        }
    }
}
