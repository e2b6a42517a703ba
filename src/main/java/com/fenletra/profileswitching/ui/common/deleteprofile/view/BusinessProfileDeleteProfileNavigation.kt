/*
 * Registers the delete-profile screen in a navigation graph through an extension on
 * NavGraphBuilder. The screen can be reached by its typed route or by an in-app deep link, and the
 * activity finishes on session timeout.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.profileswitching.ui.BusinessProfileNavigation

internal object BusinessProfileDeleteProfileNavigation {

    const val ROUTE_BUSINESS_PROFILE_DELETE_PROFILE = "deleteProfile"

    /**
     * This path is wrapped by inAppDeepLink before it is registered.
     */
    private const val DEEP_LINK_BUSINESS_PROFILE_DELETE_PROFILE = "profileswitching/deleteprofile"

    fun NavGraphBuilder.businessProfileDeleteProfileNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessProfileNavigation.BusinessProfileRoute.DeleteProfile,
            navController = navController,
            deepLinks = listOf(
                BusinessProfileNavigation.inAppDeepLink(DEEP_LINK_BUSINESS_PROFILE_DELETE_PROFILE)
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // The callback is wrapped in a fresh lambda that forwards to navigateBack when the
            // screen requests it.
            BusinessProfileDeleteProfileScreen(navigateBack = { navigateBack() })
        }
    }
}
