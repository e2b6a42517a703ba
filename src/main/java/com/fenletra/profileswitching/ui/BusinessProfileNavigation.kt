/*
 * Builds the navigation graph of the business-profile flow, which covers onboarding, not-eligible
 * and general errors, profile deletion and account changes. The host calls nestedNavigation, which
 * creates one shared back handler and passes it, with the controller and context route, to each
 * screen's navigation object in turn. Every route belongs to the single businessprofile route
 * group, and startDestination picks where the flow opens, Cvp by default. The companion builds
 * in-app deep links on a fixed custom URI scheme.
 */
package com.fenletra.profileswitching.ui

import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.NavHostController

import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.profileswitching.ui.common.deleteprofile.view.BusinessProfileDeleteProfileNavigation
import com.fenletra.profileswitching.ui.common.modify.view.BusinessProfileModifyProfileAccountsNavigation
import com.fenletra.profileswitching.ui.common.onboarding.view.BusinessProfileConfirmationNavigation
import com.fenletra.profileswitching.ui.common.onboarding.view.BusinessProfileErrorNavigation
import com.fenletra.profileswitching.ui.common.onboarding.view.BusinessProfileNotEligibleErrorNavigation
import com.fenletra.profileswitching.ui.common.onboarding.view.BusinessProfileSelectAccountsNavigation
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileCvpNavigation
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileSelectEntityNavigation
import com.fenletra.profileswitching.ui.onboarding.view.BusinessProfileSelectProfileNameNavigation

class BusinessProfileNavigation(
    private val startDestination: BusinessProfileRoute = BusinessProfileRoute.Cvp,
) : ComponentNavigation {

    /**
     * The private constructor limits routes to the objects declared inside, and each one pairs its
     * route string with BusinessProfileRouteGroup.
     */
    abstract class BusinessProfileRoute private constructor(
        route: String,
    ) : ComponentRoute(BusinessProfileRouteGroup, route) {
        object Cvp : BusinessProfileRoute("cvp")
        object SelectEntity : BusinessProfileRoute("selectEntity")
        object SelectProfileName : BusinessProfileRoute("selectProfileName")
        object SelectAccounts : BusinessProfileRoute("selectAccounts")
        object Confirmation : BusinessProfileRoute("confirmation")
        object Error : BusinessProfileRoute("error")
        object NotEligibleError : BusinessProfileRoute("notEligibleError")
        object DeleteProfile : BusinessProfileRoute("deleteProfile")
        object ModifyProfileAccount : BusinessProfileRoute("modifyProfileAccount")
    }

    /**
     * Called by the host to add this flow; every screen receives the same back handler and the
     * given contextRoute.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // The cast assumes the controller's context is a ComposeNavigationHostActivity; any other
        // context throws ClassCastException here, before any screen is added.
        val activity = navController.context as ComposeNavigationHostActivity

        // Goes back one screen, closing the host activity when the back stack is empty.
        val onBack = {
            if (!navController.popBackStack()) {
                activity.finish()
            }
        }

        // Every screen gets the same onBack, so back behaves the same way across the flow.
        with(BusinessProfileCvpNavigation) { businessProfileCvpNestedNavigation(navController, contextRoute, onBack) }
        with(BusinessProfileSelectEntityNavigation) { businessProfileSelectEntityNestedNavigation(navController, contextRoute, onBack) }
        with(BusinessProfileSelectProfileNameNavigation) { businessProfileSelectProfileNameNestedNavigation(navController, contextRoute, onBack) }
        with(BusinessProfileSelectAccountsNavigation) { businessProfileSelectAccountsNestedNavigation(navController, contextRoute, onBack) }
        with(BusinessProfileConfirmationNavigation) { businessProfileConfirmationNestedNavigation(navController, contextRoute, onBack) }
        with(BusinessProfileErrorNavigation) { businessProfileErrorNestedNavigation(navController, contextRoute, onBack) }
        with(BusinessProfileNotEligibleErrorNavigation) { businessProfileNotEligibleErrorNestedNavigation(navController, contextRoute, onBack) }
        with(BusinessProfileDeleteProfileNavigation) { businessProfileDeleteProfileNestedNavigation(navController, contextRoute, onBack) }
        with(BusinessProfileModifyProfileAccountsNavigation) { businessProfileModifyProfileAccountNestedNavigation(navController, contextRoute, onBack) }
    }

    /**
     * Returns the constructor value, so the graph opens at Cvp unless the caller chose another
     * route.
     */
    override fun startDestination(): ComponentRoute = startDestination

    internal companion object {
        /**
         * Shared group that ties every BusinessProfileRoute to this flow; it is internal so other
         * classes in the module can build routes or links against it.
         */
        internal val BusinessProfileRouteGroup = RouteGroup("businessprofile")

        /**
         * In-app deep link whose URI is built by [toDeepLinkUri].
         */
        internal fun inAppDeepLink(deepLink: String): NavDeepLink = navDeepLink {
            // Sets the built URI as the pattern of a Navigation deep link, so a matching URI opens
            // the destination it is attached to.
            uriPattern = toDeepLinkUri(deepLink)
        }

        internal fun toDeepLinkUri(deepLink: String): String = "cba.fenletra.phone://${deepLink}"
    }
}
