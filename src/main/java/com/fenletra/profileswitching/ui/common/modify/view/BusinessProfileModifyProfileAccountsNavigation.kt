/*
 * Registers the modify-profile-accounts destination in a navigation graph, reachable both by its
 * route and by two in-app deep links, and shows the accounts screen there. The extension function
 * has to be called inside a NavGraphBuilder block. It hands the caller's back action through to
 * the screen and asks for the FINISH_ACTIVITY session timeout action.
 */
package com.fenletra.profileswitching.ui.common.modify.view

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.profileswitching.ui.BusinessProfileNavigation

object BusinessProfileModifyProfileAccountsNavigation {
    const val ROUTE_BUSINESS_PROFILE_MODIFY_PROFILE_ACCOUNT = "modifyProfileAccount"

    /**
     * Both deep link paths open the same destination, so entering through the setup-flow link also
     * lands on this screen.
     */
    private const val DEEP_LINK_BUSINESS_PROFILE_MODIFY_PROFILE_ACCOUNT = "profileswitching/manageaccounts"
    private const val DEEP_LINK_BUSINESS_PROFILE_SETUP_FLOW = "profileswitching/businessprofilesetupflow"

    /**
     * Navigation Graph for the Business Profile Modify Profile Accounts Screen.
     */
    fun NavGraphBuilder.businessProfileModifyProfileAccountNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit,
    ) {
        val route = BusinessProfileNavigation.BusinessProfileRoute.ModifyProfileAccount
        // The order of the links does not matter here: either one matches the single route below.
        val deepLinks = listOf(
            BusinessProfileNavigation.inAppDeepLink(DEEP_LINK_BUSINESS_PROFILE_MODIFY_PROFILE_ACCOUNT),
            BusinessProfileNavigation.inAppDeepLink(DEEP_LINK_BUSINESS_PROFILE_SETUP_FLOW)
        )
        cbaComposable(
            contextRoute = contextRoute,
            route = route,
            navController = navController,
            deepLinks = deepLinks,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // The lambda forwards to navigateBack when the screen's callback is invoked.
            BusinessProfileModifyProfileAccountsScreen(
                navigateBack = { navigateBack() },
            )
        }
    }
}
