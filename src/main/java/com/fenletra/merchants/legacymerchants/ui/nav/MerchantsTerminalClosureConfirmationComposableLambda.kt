/*
 * Renders the terminal closure confirmation screen as a navigation destination and returns to
 * merchants home when the screen's trailing callback fires. The instance holds only the nav
 * controller; its invoke operator runs inside an AnimatedContentScope with the destination's back
 * stack entry, which is the shape a composable destination lambda expects. The view model is
 * resolved against the parent graph's entry when one exists, so it is the same instance its
 * sibling closure destinations resolve.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureConfirmationScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel

internal class MerchantsTerminalClosureConfirmationComposableLambda(
    private val navController: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Share the view model with the parent navigation graph when there is one.
        val parentRoute = backStackEntry.destination.parent?.route
        val merchantsTerminalClosureViewModel: MerchantsTerminalClosureViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            // Keyed on the entry so the parent lookup runs once per destination rather than on
            // every recomposition; getBackStackEntry throws if the parent route is not on the back
            // stack.
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        }

        MerchantsTerminalClosureConfirmationScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background),
            viewModel = merchantsTerminalClosureViewModel,
        ) {
            // With inclusive false, everything above merchants home is popped and home stays on
            // top; if home is absent, nothing is popped.
            navController.popBackStack(MerchantsNavigation.MerchantsRoutes.MerchantsHome.route, false)
        }
    }
}
