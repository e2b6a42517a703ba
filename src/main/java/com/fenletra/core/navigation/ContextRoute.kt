package com.fenletra.core.navigation

import java.io.Serializable

/**
 * This class defines a [ComponentRoute] that focuses on the [RouteGroup]. There is no support for a
 * child route and therefore the basic composition of this class is defined to  help route between a
 * [RouteGroup] and a [ComponentNavigation].
 */
class ContextRoute(routeGroup: RouteGroup) : ComponentRoute(routeGroup, ""), Serializable
