/*
 * Shows the closure-reasons step of the terminal closure flow as a navigation destination; the
 * class itself is the destination's content function. On each call it picks a
 * MerchantsTerminalClosureViewModel, taking the one owned by the parent graph's back stack entry
 * when there is one, so state carries across the flow's screens. It then tells the view model
 * which step is showing and passes it to MerchantsTerminalClosureReasonsScreen. Back presses go to
 * navigation.onBackClicked, and moving on pushes the best-contact query route.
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
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureReasonsScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel

class MerchantsTerminalClosureReasonsComposable(
    private val navController: NavHostController,
    private val navigation: MerchantsTerminalClosureNavigation
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    override fun invoke(cbaComposable: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Share the view model with the parent navigation graph when there is one
        val navGraphRoute = backStackEntry.destination.parent?.route
        val viewModel: MerchantsTerminalClosureViewModel =
            navGraphRoute?.run {
                // The parent entry lookup is cached per backStackEntry, so recompositions reuse
                // it. getBackStackEntry throws if that graph route is not on the back stack.
                val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(this) }
                hiltViewModel(viewModelStoreOwner = parentEntry)
            } ?: hiltViewModel()

        // With a Unit key, the event is sent once each time this destination enters composition,
        // not on recomposition. Coming back to the step after leaving it sends the event again.
        LaunchedEffect(Unit) {
            viewModel.onUiEvent(MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnNavigateToClosureReasons)
        }

        MerchantsTerminalClosureReasonsScreen(
            viewModel = viewModel,
            modifier = Modifier
                .fillMaxWidth()
                .background(HoneycombTheme.colors.background),
            onBackClicked = navigation.onBackClicked,
            onNavigateToQueryForBestContact = remember(navController) {
                {
                    // Opens the best-contact query on top of this entry without popping anything,
                    // so going back returns to the reasons step.
                    navController.navigate(MerchantsTerminalClosureNavigation.MerchantsTerminalClosureRoutes.MerchantsTerminalClosureBestContactQuery.route)
                }
            }
        )
    }
}
