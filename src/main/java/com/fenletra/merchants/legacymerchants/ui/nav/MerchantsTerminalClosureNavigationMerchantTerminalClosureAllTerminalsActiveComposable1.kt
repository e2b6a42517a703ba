/*
 * Composes the terminal closure destination shown when all terminals are active. It takes
 * MerchantsTerminalClosureViewModel from the parent graph's back stack entry, or from
 * LocalViewModelStoreOwner when the destination has no parent route, and passes it to a full-size
 * screen drawn on the theme background. Its single navigation action pops back to the merchants
 * home route.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantTerminalClosureAllTerminalsActiveScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel

internal class MerchantsTerminalClosureNavigationMerchantTerminalClosureAllTerminalsActiveComposable1(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The view model is shared with the parent navigation graph when there is one
        val viewModel: MerchantsTerminalClosureViewModel = run {
            // A null parent route selects the local owner below instead of a parent back stack
            // entry.
            val route: String? = backStackEntry.destination.parent?.route

            if (route == null) {
                // Throws IllegalStateException if no ViewModelStoreOwner is provided in the
                // composition.
                hiltViewModel<MerchantsTerminalClosureViewModel>(
                    viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        """
                        No ViewModelStoreOwner was provided via LocalViewModelStoreOwner
                        """.trimIndent()
                    }
                )
            } else {
                // Remembered per backStackEntry so the lookup is not repeated on recomposition; it
                // throws if the parent route is missing from the back stack.
                val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(route) }
                hiltViewModel<MerchantsTerminalClosureViewModel>(viewModelStoreOwner = parentEntry)
            }
        }

        // With inclusive = false, the pop removes every entry above merchants home and keeps home
        // itself; if home is not on the back stack, popBackStack returns false and nothing is
        // popped.
        MerchantTerminalClosureAllTerminalsActiveScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(color = HoneycombTheme.colors.background),
            onNavigateToHomeScreen = {
                navController.popBackStack(
                    route = MerchantsNavigation.MerchantsRoutes.MerchantsHome.route,
                    inclusive = false
                )
            },
            viewModel = viewModel,
        )
    }
}
