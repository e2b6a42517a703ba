package com.fenletra.core.navigation

import java.io.Serializable

/**
 * This is a generic component that defines the generic capability required for
 * interacting with routes.
 *
 * It contains a basic data structure that defines a route group [RouteGroup] and a child route.
 * The route is then constructed by combining the route path of [RouteGroup] with [childRoute],
 * e.g. /root/route/navgroup + /detail => /root/route/navgroup/detail
 */
@Deprecated("Use TypeSafeComponentNavigation instead")
abstract class ComponentRoute(
    /** The route group responsible for the current path */
    val routeGroup: RouteGroup,
    /** This is made internal and is only an implementation detail for the final generated route. */
    route: String
) : Serializable {
    internal val childRoute: String = route

    /** This final path defined */
    val route: String
        get() {
            // A blank child route yields the group route alone, e.g. "/root/group" + "" gives
            // "/root/group" with no trailing slash.
            return if (childRoute.isNotBlank()) "${routeGroup.route}/$childRoute" else routeGroup.route
        }

    /**
     * Returns the full route so the route can be used directly wherever a string is expected.
     */
    override fun toString(): String {
        return route
    }
}
