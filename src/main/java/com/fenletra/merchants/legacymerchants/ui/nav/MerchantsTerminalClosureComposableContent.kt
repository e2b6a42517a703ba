/*
 * Hosts the merchant terminal closure entry screen inside a navigation graph and wires each of its
 * outcomes to a navigation call on the shared NavHostController. On each composition it resolves a
 * MerchantsTerminalClosureViewModel, scoped to the parent graph's entry when the destination has a
 * parent route, and passes it along with the callbacks to MerchantTerminalClosureScreen. Back
 * navigation pops to the merchants home route, while the other outcomes push further terminal
 * closure routes.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.withParams
import com.fenletra.merchants.legacymerchants.ui.nav.MerchantsTerminalClosureNavigation.MerchantsTerminalClosureRoutes
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantTerminalClosureScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel

/**
 * Implements the composable function type taking an AnimatedContentScope and a NavBackStackEntry,
 * so an instance can stand wherever composable content of that shape is expected while holding the
 * controller and context route as state.
 */
internal class MerchantsTerminalClosureComposableContent(
    private val navController: NavHostController, private val contextRoute: ContextRoute
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Shares the view model with the parent navigation graph's entry when there is one
        val viewModel: MerchantsTerminalClosureViewModel =
            backStackEntry.destination.parent?.route?.let { navGraphRoute ->
                val parentEntry = remember(backStackEntry) {
                    // Keyed on the entry so the lookup runs once per entry rather than on every
                    // recomposition; getBackStackEntry throws if the graph route is not on the
                    // back stack.
                    navController.getBackStackEntry(navGraphRoute)
                }
                // Owning the view model by the graph entry gives every destination in that graph
                // that resolves it this way the same instance.
                hiltViewModel<MerchantsTerminalClosureViewModel>(parentEntry)
            } ?: hiltViewModel<MerchantsTerminalClosureViewModel>()

        // Back pops to MerchantsHome with inclusive false, so home stays and everything above it
        // is removed; only the Inform route is built with withParams(contextRoute), the others use
        // their bare route.
        MerchantTerminalClosureScreen(
            navigateBack = {
                navController.popBackStack(
                    MerchantsNavigation.MerchantsRoutes.MerchantsHome.route, false
                )
            },
            viewModel = viewModel, onNavigateToInform = {
                navController.navigate(
                    MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInform.withParams(
                        contextRoute
                    )
                )
            }, navigateToInProgress = {
                navController.navigate(
                    MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInProgress.route
                )
            }, navigateToInEligible = {
                navController.navigate(
                    MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInEligible.route
                )
            }, navigateToAllTerminalsActive = {
                navController.navigate(
                    MerchantsTerminalClosureRoutes.MerchantsTerminalClosureAllTerminalsActive.route
                )
            })
    }
}
