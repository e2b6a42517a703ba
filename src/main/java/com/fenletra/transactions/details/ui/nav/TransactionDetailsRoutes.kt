/*
 * Declares the feature's route group, which the host intent starts at, and its single route, Main,
 * which the nav graph uses as its start destination.
 */
package com.fenletra.transactions.details.ui.nav

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.RouteGroup

internal sealed class TransactionDetailsRoutes(route: String) :
    ComponentRoute(routeGroup, route) {
    object Main : TransactionDetailsRoutes("main")

    companion object {
        val routeGroup = RouteGroup("transactionDetailsUplift")
    }
}
