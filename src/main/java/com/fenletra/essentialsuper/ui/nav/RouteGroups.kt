/*
 * Route group names. toString returns the raw name, which is used to build a RouteGroup.
 */
package com.fenletra.essentialsuper.ui.nav

internal enum class RouteGroups(val routeGroup: String) {

    ESSENTIAL_SUPER("essentialSuper");

    override fun toString(): String = routeGroup
}
