/*
 * Declares the origination page route, tied to OriginationRouteGroup and PAGE_ROUTE, with a helper
 * that pushes that page onto the back stack for a given page number within a context route.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view.navigation

import androidx.navigation.NavController
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.withParams

internal sealed class OriginationEverydayInvestingRoutes(route: String) :
    ComponentRoute(routeGroup = OriginationRouteGroup, route = route) {
    object OriginationPage : OriginationEverydayInvestingRoutes(route = PAGE_ROUTE) {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            pageNumber: Int
        ) {
            // The number is sent as text to match the StringType argument in the nav graph, so
            // page 2 travels as "2".
            navController.navigate(withParams(contextRoute, "pageNumber" to pageNumber.toString()))
        }
    }
}
