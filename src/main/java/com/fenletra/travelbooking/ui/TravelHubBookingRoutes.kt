/*
 * Defines the disclosure route, the sealed hierarchy's only route, inside the travel hub booking
 * route group.
 */
package com.fenletra.travelbooking.ui

import com.fenletra.core.navigation.ComponentRoute

/**
 * The routes for TravelBooking Component
 */
sealed class TravelHubBookingRoutes(
    route: String
) : ComponentRoute(
    routeGroup = travelHubBookingRouteGroup,
    route = route
) {
    object Disclosure : TravelHubBookingRoutes(route = "disclosure")
}
