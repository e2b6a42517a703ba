/*
 * Declares the overdraft pages as routes in one route group built from ROUTE_GROUP_OVERDRAFT, so
 * both pages share the "overdraft" group. The reduce route declares query placeholders for the
 * account hash and overdraft type, and ReducePage.navigateTo fills them by passing the values to
 * withParams before navigating.
 */
package com.fenletra.linesofcredit.ui.nav

import androidx.navigation.NavHostController

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams
import com.fenletra.linesofcredit.ui.model.OverdraftType

sealed class OverdraftRoute(route: String) : ComponentRoute(overdraftRouteGroup, route) {

    companion object {
        val overdraftRouteGroup = RouteGroup(ROUTE_GROUP_OVERDRAFT)

        private object Routes {
            const val OVERDRAFT_DETAIL = "detailPage"
            // Each placeholder is named by the same constant as its query key, so renaming
            // ACCOUNT_NUMBER_HASH or OVERDRAFT_TYPE changes both together.
            const val OVERDRAFT_REDUCE =
                "reducePage?$ACCOUNT_NUMBER_HASH={$ACCOUNT_NUMBER_HASH}&$OVERDRAFT_TYPE={$OVERDRAFT_TYPE}"
        }
    }

    object LandingPage : OverdraftRoute(Routes.OVERDRAFT_DETAIL)

    object ReducePage : OverdraftRoute(Routes.OVERDRAFT_REDUCE) {
        internal fun navigateTo(
            navController: NavHostController,
            contextRoute: ContextRoute,
            accountNumberHash: String,
            overdraftType: OverdraftType,
        ) {
            // The keys in this map match the placeholder names in OVERDRAFT_REDUCE, and the type
            // is sent as its type string.
            navController.navigate(
                route = withParams(
                    contextRoute = contextRoute,
                    params = mapOf(
                        ACCOUNT_NUMBER_HASH to accountNumberHash,
                        OVERDRAFT_TYPE to overdraftType.type
                    )
                )
            )
        }
    }
}
