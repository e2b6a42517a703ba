@file:JvmName("TravelHubBookingNavigationKt")

package com.fenletra.travelbooking.ui

import com.fenletra.core.navigation.RouteGroup

/**
 * This name is shared by every route in the group, so changing it changes all travel hub booking
 * routes.
 */
private const val NAV_ROUTE_TRAVEL_HUB_BOOKING = "travelHubBooking"

/**
 * The route group of the travel hub booking nested graph.
 */
val travelHubBookingRouteGroup: RouteGroup = RouteGroup(NAV_ROUTE_TRAVEL_HUB_BOOKING)
