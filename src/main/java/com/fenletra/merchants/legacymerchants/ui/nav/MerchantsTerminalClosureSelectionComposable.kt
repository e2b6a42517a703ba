/*
 * Shows the terminal selection step of the closure flow as a navigation destination, with the
 * class acting as its content function. It shares the parent graph's
 * MerchantsTerminalClosureViewModel when the destination sits in a nested graph, tells it
 * selection is showing, and renders MerchantsTerminalClosureSelectionScreen with that view model.
 * Back goes to navigation.onBackClicked, and moving forward pushes the prepare-terminal-info
 * route.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import kotlin.jvm.functions.Function4
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureSelectionScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel

class MerchantsTerminalClosureSelectionComposable(
    private val navController: NavHostController,
    private val navigation: MerchantsTerminalClosureNavigation
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        cbaComposable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Share the view model with the parent navigation graph when there is one
        val navGraphRoute = backStackEntry.destination.parent?.route
        val viewModel: MerchantsTerminalClosureViewModel =
            navGraphRoute?.run {
                // Remembered per backStackEntry; getBackStackEntry throws if the parent route is
                // not on the back stack.
                val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(this) }
                hiltViewModel(viewModelStoreOwner = parentEntry)
            } ?: hiltViewModel()
        // Fires once each time the destination enters composition, not on recomposition.
        LaunchedEffect(Unit) {
            viewModel.onUiEvent(MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnNavigateToTerminalSelection)
        }
        MerchantsTerminalClosureSelectionScreen(
            onBack = navigation.onBackClicked,
            viewModel = viewModel,
            onNavigateToPrepareTerminalInfo = remember(navController) {
                {
                    // Kept in a lambda remembered on navController, so the callback stays the same
                    // instance across recompositions; the new route is pushed above selection.
                    navController.navigate(MerchantsTerminalClosureNavigation.MerchantsTerminalClosureRoutes.MerchantsTerminalClosurePrepareTerminalInfo.route)
                }
            }
        )
    }
}
