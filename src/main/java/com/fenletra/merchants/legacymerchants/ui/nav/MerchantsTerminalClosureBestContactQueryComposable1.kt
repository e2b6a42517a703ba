/*
 * Composes the best-contact query step of the terminal closure flow as a navigation destination,
 * using a MerchantsTerminalClosureViewModel tied to the parent graph's back stack entry, or to
 * LocalViewModelStoreOwner when there is no parent route. On first composition it sends
 * OnQueryForBestContact to that view model. The screen's callbacks either go back through the
 * injected navigation, or push the contact details or nominate routes, each built with
 * withParams(contextRoute).
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.withParams
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureBestContactQueryScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel

internal class MerchantsTerminalClosureBestContactQueryComposable1(
    private val navController: NavHostController,
    private val navigation: MerchantsTerminalClosureNavigation,
    private val contextRoute: ContextRoute,
) {
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The view model is shared with the parent navigation graph when there is one
        val viewModel: MerchantsTerminalClosureViewModel = run {
            // Null when the destination has no parent graph or that parent graph has no route
            // string.
            val route: String? = backStackEntry.destination.parent?.route

            if (route == null) {
                // checkNotNull throws IllegalStateException with the message below if no owner is
                // present in the composition.
                hiltViewModel<MerchantsTerminalClosureViewModel>(
                    viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        """
                        No ViewModelStoreOwner was provided via LocalViewModelStoreOwner
                        """.trimIndent()
                    }
                )
            } else {
                // Keyed on backStackEntry, so the parent lookup runs once per entry rather than on
                // every recomposition; getBackStackEntry throws if the parent route is not on the
                // back stack.
                val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(route) }
                hiltViewModel<MerchantsTerminalClosureViewModel>(viewModelStoreOwner = parentEntry)
            }
        }
        val viewModelCopy: MerchantsTerminalClosureViewModel = viewModel

        // A Unit key starts the effect only when this destination enters composition, not on
        // recomposition, so the query is sent again each time the destination is recomposed from
        // scratch.
        LaunchedEffect(Unit) {
            viewModelCopy.onUiEvent(uiEvent = MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnQueryForBestContact)
        }

        // Only the details path notifies the view model, and it does so before navigating; the
        // nominate path just pushes its route.
        MerchantsTerminalClosureBestContactQueryScreen(
            onBackClicked = navigation.onBackClicked,
            onBestContactDetailsClicked = {
                viewModelCopy.onUiEvent(uiEvent = MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnNavigateToContactDetails)

                navController.navigate(
                    MerchantsTerminalClosureNavigation.MerchantsTerminalClosureRoutes.MerchantsTerminalClosureContactDetails
                        .withParams(contextRoute)
                )
            },
            onNominateBestContactClicked = {
                navController.navigate(
                    MerchantsTerminalClosureNavigation.MerchantsTerminalClosureRoutes.MerchantsTerminalClosureNominateBestContact
                        .withParams(contextRoute)
                )
            },
            viewModel = viewModelCopy
        )
    }
}
