/*
 * Defines the close-account flow's destinations as singleton routes that all share one route
 * group. Eligibility, Reasons, Confirmation and Error each have a navigateTo helper that fills its
 * template through withParams with the given context route. LandingPage only reads the account
 * hash back from a back stack entry. Eligibility removes the landing page, and Error empties the
 * graph, so back navigation from either cannot return to those screens.
 */
package com.fenletra.buynowpaylater.ui.navigation.closeaccount

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.buynowpaylater.ui.navigation.closeaccount.CloseAccountRoute.Companion.Routes.CONFIRMATION
import com.fenletra.buynowpaylater.ui.navigation.closeaccount.CloseAccountRoute.Companion.Routes.ELIGIBILITY
import com.fenletra.buynowpaylater.ui.navigation.closeaccount.CloseAccountRoute.Companion.Routes.ERROR
import com.fenletra.buynowpaylater.ui.navigation.closeaccount.CloseAccountRoute.Companion.Routes.LANDING
import com.fenletra.buynowpaylater.ui.navigation.closeaccount.CloseAccountRoute.Companion.Routes.REASONS
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams

/**
 * Routes for the BNPL Close account feature.
 */
public sealed class CloseAccountRoute(route: String) : ComponentRoute(CloseAccountRouteGroup, route) {

    public companion object {
        /**
         * The superclass constructor attaches this one group to every route below.
         */
        public val CloseAccountRouteGroup: RouteGroup = RouteGroup(
            ROUTE_GROUP_BUY_NOW_PAY_LATER_CLOSE_ACCOUNT,
        )

        /**
         * Text before ? is the path and text after it is an optional query; the keys passed to
         * withParams must match these placeholder names exactly.
         */
        public object Routes {
            public const val ELIGIBILITY: String = "eligibility/{accountNumberHash}?salesProductId={salesProductId}"

            public const val REASONS: String = "reasons/{accountNumberHash}?salesProductId={salesProductId}"

            public const val CONFIRMATION: String = "confirmation/{accountNumberHash}?salesProductId={salesProductId}"

            public const val ERROR: String = "error?salesProductId={salesProductId}"

            public const val LANDING: String = "landingPage"
        }
    }

    public object LandingPage : CloseAccountRoute(LANDING) {
        /**
         * Returns null when the entry has no arguments bundle or no value under this key.
         */
        internal fun NavBackStackEntry.accountNumberHash(): String? = arguments?.getString("accountNumberHash")
    }

    public object Eligibility : CloseAccountRoute(ELIGIBILITY) {
        // Replaces the landing page on the back stack.
        internal fun navigateTo(
            navController: NavHostController,
            contextRoute: ContextRoute,
            accountNumberHash: String?,
        ): Unit = navController.navigate(
            Eligibility.withParams(
                contextRoute,
                "accountNumberHash" to accountNumberHash,
            ),
        ) {
            // Because inclusive is true, LandingPage itself is popped too, so back from
            // Eligibility skips it.
            popUpTo(LandingPage.route) { inclusive = true }
        }
    }

    public object Reasons : CloseAccountRoute(REASONS) {
        /**
         * salesProductCode goes under the salesProductId key that the template declares.
         */
        internal fun navigateTo(
            navController: NavHostController,
            contextRoute: ContextRoute,
            accountNumberHash: String?,
            salesProductCode: String?,
        ): Unit = navController.navigate(
            Reasons.withParams(
                contextRoute,
                "accountNumberHash" to accountNumberHash,
                "salesProductId" to salesProductCode,
            ),
        )
    }

    public object Confirmation : CloseAccountRoute(CONFIRMATION) {
        /**
         * Uses the same argument mapping as Reasons and leaves the back stack as it is, so back
         * returns to the prior screen.
         */
        internal fun navigateTo(
            navController: NavHostController,
            contextRoute: ContextRoute,
            accountNumberHash: String?,
            salesProductCode: String?,
        ): Unit = navController.navigate(
            Confirmation.withParams(
                contextRoute,
                "accountNumberHash" to accountNumberHash,
                "salesProductId" to salesProductCode,
            ),
        )
    }

    /**
     * This template has no account hash, so only the sales product id is passed.
     */
    public object Error : CloseAccountRoute(ERROR) {
        // Clears the current graph from the back stack.
        internal fun navigateTo(
            navController: NavHostController,
            contextRoute: ContextRoute,
            salesProductCode: String?,
        ): Unit = navController.navigate(
            Error.withParams(
                contextRoute,
                "salesProductId" to salesProductCode,
            ),
        ) {
            // navController.graph is the top-level graph, so this pops every entry before Error is
            // pushed.
            popUpTo(navController.graph.id) { inclusive = true }
        }
    }
}
