/*
 * Builds the type-safe Compose navigation graph for transaction search and its filter screens,
 * starting at the search result screen seeded with the constructor's query. The search result
 * screen opens the filter hub, which opens one of five filter screens, and the date filter can go
 * one level deeper to a custom date range. Each destination calls SessionHandler with the same
 * timeout action and controller, uses the same snapping size transform, and shares one back
 * action.
 */
package com.fenletra.universalsearch.ui.navigation

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.snap
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.fenletra.core.navigation.SessionHandler
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.universalsearch.ui.view.uplift.FilterAccountScreen
import com.fenletra.universalsearch.ui.view.uplift.FilterAmountScreen
import com.fenletra.universalsearch.ui.view.uplift.FilterCategoryScreen
import com.fenletra.universalsearch.ui.view.uplift.FilterCustomDateRangeScreen
import com.fenletra.universalsearch.ui.view.uplift.FilterDateScreen
import com.fenletra.universalsearch.ui.view.uplift.FilterTypeScreen
import com.fenletra.universalsearch.ui.view.uplift.TransactionFilterScreen
import com.fenletra.universalsearch.ui.view.uplift.TransactionSearchScreen

class TransactionFiltersNavigation(private val query: String): TypeSafeComponentNavigation {
    /**
     * A fresh route object carrying the query is built on each read, so the query reaches the
     * graph only through the start destination's arguments.
     */
    override val startDestination: Any
        get() = Screen.TransactionSearchResult(query)

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        // The as? cast yields null when the context is some other type, and in that case pressing
        // back on the last entry pops nothing and does nothing else.
        val activity = (navController.context as? ComposeNavigationHostActivity)
        // Finishes the host activity once there is nothing left to pop.
        val onBackClicked = {
            if (!navController.popBackStack()) activity?.finish()
        }

        // snap() makes size changes jump at once instead of animating, and clip = false lets
        // content draw past the changing bounds; every destination below repeats this transform.
        composable<Screen.TransactionFilters>(
            sizeTransform = { SizeTransform(clip = false) { _, _ -> snap() } }
        ) {
            // Each destination calls SessionHandler before drawing its screen, always passing
            // FINISH_ACTIVITY and the shared controller.
            SessionHandler(SessionTimeoutAction.FINISH_ACTIVITY, navController)
            // Each of the five callbacks pushes its filter destination on top of this hub, so
            // backing out of any filter pops back to the hub.
            TransactionFilterScreen(
                navigateToAmountFilter = {
                    navController.navigate(Screen.Amount)
                },
                navigateToAccountFilter = {
                    navController.navigate(Screen.Account)
                },
                navigateToCategories = {
                    navController.navigate(Screen.Categories)
                },
                navigateToTypeFilter = {
                    navController.navigate(Screen.Type)
                },
                navigateToDateFilter = {
                    navController.navigate(Screen.Date)
                },
                navigateUp = onBackClicked
            )
        }
        composable<Screen.Categories>(
            sizeTransform = { SizeTransform(clip = false) { _, _ -> snap() } }
        ) {
            SessionHandler(SessionTimeoutAction.FINISH_ACTIVITY, navController)
            FilterCategoryScreen(
                navigateUp = onBackClicked
            )
        }
        composable<Screen.Amount>(
            sizeTransform = { SizeTransform(clip = false) { _, _ -> snap() } }
        ) {
            SessionHandler(SessionTimeoutAction.FINISH_ACTIVITY, navController)
            FilterAmountScreen(
                navigateUp = onBackClicked
            )
        }
        composable<Screen.Account>(
            sizeTransform = { SizeTransform(clip = false) { _, _ -> snap() } }
        ) {
            SessionHandler(SessionTimeoutAction.FINISH_ACTIVITY, navController)
            FilterAccountScreen(
                navigateUp = onBackClicked
            )
        }
        composable<Screen.Type>(
            sizeTransform = { SizeTransform(clip = false) { _, _ -> snap() } }
        ) {
            SessionHandler(SessionTimeoutAction.FINISH_ACTIVITY, navController)
            FilterTypeScreen(
                navigateUp = onBackClicked
            )
        }
        composable<Screen.Date>(
            sizeTransform = { SizeTransform(clip = false) { _, _ -> snap() } }
        ) {
            SessionHandler(SessionTimeoutAction.FINISH_ACTIVITY, navController)
            // Date is the only filter screen that navigates further; back from the custom range
            // returns here, then to the hub.
            FilterDateScreen(
                navigateToCustomDateSelection = {
                    navController.navigate(Screen.CustomDateSelection)
                },
                navigateUp = onBackClicked
            )
        }
        composable<Screen.CustomDateSelection>(
            sizeTransform = { SizeTransform(clip = false) { _, _ -> snap() } }
        ) {
            SessionHandler(SessionTimeoutAction.FINISH_ACTIVITY, navController)
            FilterCustomDateRangeScreen(
                navigateUp = onBackClicked
            )
        }
        // Start destination, so with nothing below it, back here finishes the host activity.
        composable<Screen.TransactionSearchResult>(
            sizeTransform = { SizeTransform(clip = false) { _, _ -> snap() } }
        ) { backStackEntry ->
            SessionHandler(SessionTimeoutAction.FINISH_ACTIVITY, navController)
            // toRoute rebuilds the typed route from the back stack entry's arguments, which is how
            // the query set in startDestination reaches the screen.
            val result = backStackEntry.toRoute<Screen.TransactionSearchResult>()
            TransactionSearchScreen(
                query = result.searchQuery,
                onFilterClick = {
                    navController.navigate(Screen.TransactionFilters)
                },
                navigateUp = onBackClicked
            )
        }
    }
}
