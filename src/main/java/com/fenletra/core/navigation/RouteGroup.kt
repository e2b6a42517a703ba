package com.fenletra.core.navigation

import java.io.Serializable

/**
 * A dynamic nested route group used for ensuring a route is being navigated towards
 */
data class RouteGroup(val route: String) : Serializable
