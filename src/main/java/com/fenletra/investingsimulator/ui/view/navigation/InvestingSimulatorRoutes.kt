/*
 * Declares the Investing Simulator routes. Each route is a ComponentRoute in one shared route
 * group, and the route strings are private constants at the end of the file.
 */
package com.fenletra.investingsimulator.ui.view.navigation

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.RouteGroup

sealed class InvestingSimulatorRoutes(
    route: String,
) : ComponentRoute(InvestingSimulatorRouteGroup, route) {
    companion object {
        /**
         * One group instance is passed through the sealed superclass constructor, so both routes
         * belong to the same group.
         */
        val InvestingSimulatorRouteGroup = RouteGroup(ROUTE_INVESTING_SIMULATOR_GROUP)
    }

    object InvestingSimulatorLaunch : InvestingSimulatorRoutes(
        route = ROUTE_INVESTING_SIMULATOR_LAUNCH_SCREEN,
    )

    object InvestingSimulatorScenario : InvestingSimulatorRoutes(
        route = ROUTE_INVESTING_SIMULATOR_SCENARIO_SCREEN,
    )
}

private const val ROUTE_INVESTING_SIMULATOR_GROUP = "InvestingSimulatorGroup"

private const val ROUTE_INVESTING_SIMULATOR_LAUNCH_SCREEN = "InvestingSimulatorLaunchScreen"

private const val ROUTE_INVESTING_SIMULATOR_SCENARIO_SCREEN = "InvestingSimulatorScenarioScreen"
