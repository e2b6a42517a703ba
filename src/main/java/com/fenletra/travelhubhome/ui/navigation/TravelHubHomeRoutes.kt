/*
 * Defines the typed routes of the travel hub graph, all in one shared route group, each with its
 * own fixed path segment. Support and consent expose navigateTo, which adds the context route
 * parameters through withParams before navigating, while home has none and is reached as the start
 * destination.
 */
package com.fenletra.travelhubhome.ui.navigation

import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams

sealed class TravelHubHomeRoutes(route: String) : ComponentRoute(travelHubHomeRouteGroup, route) {
    object HomePage : TravelHubHomeRoutes(Routes.HOME)

    object SupportPage : TravelHubHomeRoutes(Routes.SUPPORT) {
        /**
         * Internal, so only this module can push the support screen.
         */
        internal fun navigateTo(navController: NavHostController, contextRoute: ContextRoute) {
            navController.navigate(this.withParams(contextRoute))
        }
    }

    object ConsentPage : TravelHubHomeRoutes(Routes.CONSENT) {
        internal fun navigateTo(navController: NavHostController, contextRoute: ContextRoute) {
            navController.navigate(this.withParams(contextRoute))
        }
    }

    companion object {
        /**
         * Private so the raw segments are used only through the route objects.
         */
        private object Routes {
            const val HOME = "home"
            const val SUPPORT = "support"
            const val CONSENT = "consent"
        }

        /**
         * Every route passes this single group to ComponentRoute, tying all three screens to one
         * nested graph.
         */
        val travelHubHomeRouteGroup = RouteGroup(
            route = "travelHubHome"
        )
    }
}
