/*
 * Shows the review step of the terminal closure flow as a navigation destination, with the class
 * serving as the destination's content function. It resolves the same graph-scoped
 * MerchantsTerminalClosureViewModel as the other closure steps when a parent graph exists, and
 * otherwise one scoped to this entry alone. After announcing the review step to it, it renders
 * MerchantsTerminalClosureReviewScreen. Back is delegated to navigation.onBackClicked, and the
 * screen's continue callback pushes the confirmation route.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import kotlin.jvm.functions.Function4
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureReviewScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel

class MerchantsTerminalClosureReviewComposable(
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
                // Cached per backStackEntry so the parent lookup runs once per entry;
                // getBackStackEntry throws if the parent graph route is missing from the back
                // stack.
                val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(this) }
                hiltViewModel(viewModelStoreOwner = parentEntry)
            } ?: hiltViewModel()
        // Runs after the first composition is applied and never again while this destination stays
        // composed, because its key never changes.
        LaunchedEffect(Unit) {
            viewModel.onUiEvent(MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnNavigateToReviewClosure)
        }
        MerchantsTerminalClosureReviewScreen(
            modifier = Modifier
                .fillMaxWidth()
                .background(HoneycombTheme.colors.background),
            viewModel = viewModel,
            onBackClicked = navigation.onBackClicked,
            onNavigateToClosureConfirmation = remember(navController) {
                {
                    // The lambda around this call is remembered on navController, so the screen
                    // keeps the same callback instance across recompositions. Navigating adds
                    // confirmation above review on the back stack.
                    navController.navigate(MerchantsTerminalClosureNavigation.MerchantsTerminalClosureRoutes.MerchantsTerminalClosureConfirmation.route)
                }
            }
        )
    }
}
