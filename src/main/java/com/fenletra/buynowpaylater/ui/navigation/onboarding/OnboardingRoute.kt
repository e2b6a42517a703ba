/*
 * Declares every onboarding destination as a singleton route under one shared route group. Each
 * navigateTo builds its route with withParams from the ContextRoute plus any extra query
 * arguments, then navigates. Most destinations clear the whole back stack first, popping up to and
 * including the root graph, so back cannot return to earlier onboarding screens. SetPin and
 * Ineligible are pushed on top of the current entry instead. Launcher has no navigateTo here.
 */
package com.fenletra.buynowpaylater.ui.navigation.onboarding

import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams

/**
 * Routes of the uplifted buy now pay later onboarding flow. The account number and entry point
 * reach the screens as argument defaults given by [OnboardingNavigation].
 */
sealed class OnboardingRoute(route: String) : ComponentRoute(OnboardingRouteGroup, route) {

    /**
     * Holds the route group handed to ComponentRoute by every route object's superclass
     * constructor call.
     */
    companion object {
        /**
         * The prefix comes from the top-level constant below, so changing it moves every
         * onboarding route at once.
         */
        val OnboardingRouteGroup: RouteGroup = RouteGroup(ROUTE_GROUP_BUY_NOW_PAY_LATER_ONBOARDING)
    }

    /**
     * Has no navigateTo, so nothing in this file navigates to the launcher.
     */
    object Launcher : OnboardingRoute("launcher")

    /**
     * Reached by replacing the stack: after this navigation the card activation status screen is
     * the only entry left.
     */
    object CardActivationStatus : OnboardingRoute("cardActivationStatus") {
        internal fun navigateTo(navController: NavHostController, contextRoute: ContextRoute): Unit =
            navController.navigate(CardActivationStatus.withParams(contextRoute)) {
                // inclusive = true also pops the root graph's own entry, so nothing from before
                // this navigation stays on the back stack.
                popUpTo(navController.graph.id) { inclusive = true }
            }
    }

    object RepaymentAccount : OnboardingRoute("repaymentAccount") {
        internal fun navigateTo(navController: NavHostController, contextRoute: ContextRoute): Unit =
            navController.navigate(RepaymentAccount.withParams(contextRoute)) {
                popUpTo(navController.graph.id) { inclusive = true }
            }
    }

    /**
     * Unlike most routes here, it has no popUpTo, so back from the set PIN screen returns to the
     * screen that opened it.
     */
    object SetPin : OnboardingRoute("setPin") {
        internal fun navigateTo(navController: NavHostController, contextRoute: ContextRoute): Unit =
            navController.navigate(SetPin.withParams(contextRoute))
    }

    /**
     * The {hasWarning} placeholder in the query string is filled by navigateTo, so the screen
     * reads it as an argument.
     */
    object Activated : OnboardingRoute("activated?hasWarning={hasWarning}") {
        /**
         * The Boolean goes through toString, so the argument is the text "true" or "false", for
         * example hasWarning = true gives "true".
         */
        internal fun navigateTo(navController: NavHostController, contextRoute: ContextRoute, hasWarning: Boolean): Unit =
            navController.navigate(Activated.withParams(contextRoute, "hasWarning" to hasWarning.toString())) {
                popUpTo(navController.graph.id) { inclusive = true }
            }
    }

    /**
     * Clears the stack like the activation routes, so back cannot return to PIN entry after
     * success.
     */
    object Success : OnboardingRoute("success") {
        internal fun navigateTo(navController: NavHostController, contextRoute: ContextRoute): Unit =
            navController.navigate(Success.withParams(contextRoute)) {
                popUpTo(navController.graph.id) { inclusive = true }
            }
    }

    /**
     * Pushed on top without popUpTo, so the previous screen stays under it.
     */
    object Ineligible : OnboardingRoute("ineligible") {
        internal fun navigateTo(navController: NavHostController, contextRoute: ContextRoute): Unit =
            navController.navigate(Ineligible.withParams(contextRoute))
    }

    object Error : OnboardingRoute("error?errorType={errorType}") {
        /**
         * errorType may be null, and it is passed to withParams as it is.
         */
        internal fun navigateTo(navController: NavHostController, contextRoute: ContextRoute, errorType: String?): Unit =
            navController.navigate(Error.withParams(contextRoute, "errorType" to errorType)) {
                // Clears the whole stack, so the error screen is the only entry left.
                popUpTo(navController.graph.id) { inclusive = true }
            }
    }
}

/**
 * Shared prefix of every onboarding route.
 */
const val ROUTE_GROUP_BUY_NOW_PAY_LATER_ONBOARDING = "buyNowPayLater/onboarding"
