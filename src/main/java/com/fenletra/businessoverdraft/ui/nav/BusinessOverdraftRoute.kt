/*
 * Defines the two overdraft screens as route objects that share one route group, named by
 * ROUTE_GROUP_OVERDRAFT. The raw route strings stay private in Routes, so other code refers to
 * screens by object.
 */
package com.fenletra.businessoverdraft.ui.nav

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.RouteGroup

sealed class BusinessOverdraftRoute(route: String) :
    ComponentRoute(routeGroup = overdraftRouteGroup, route = route) {
    private object Routes {
        const val BUSINESS_OVERDRAFT_DETAIL = "detailPage"
        const val RATE_INFO = "RateInfoPage"
    }

    object LandingPage : BusinessOverdraftRoute(Routes.BUSINESS_OVERDRAFT_DETAIL)
    object RateInfoPage : BusinessOverdraftRoute(Routes.RATE_INFO)

    companion object {
        val overdraftRouteGroup = RouteGroup(ROUTE_GROUP_OVERDRAFT)
    }
}
