/*
 * Hosts the screen where a merchant nominates a best contact during terminal closure, binding it
 * to the closure view model shared through the parent navigation graph. On first composition it
 * sends OnNominateBestContact to that view model. A separate NominateContactFormViewModel,
 * obtained without a parent owner, backs the form itself. When a contact is captured, the contact
 * is sent to the shared view model as OnAlternateContactDetailsCaptured and the app then navigates
 * to the contact details route with the context route applied.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.withParams
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureNominateBestContactScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.NominateContactFormViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.NominatedContact

/**
 * Back handling comes from navigation.onBackClicked instead of a pop on the controller; the three
 * properties are public vals rather than private.
 */
internal class MerchantsTerminalClosureNominateBestContactComposableContent(
    val navController: NavHostController,
    val navigation: MerchantsTerminalClosureNavigation,
    val contextRoute: ContextRoute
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
                    // Remembered per back stack entry, so the parent lookup happens once; it
                    // throws if the parent graph route is not on the back stack.
                    navController.getBackStackEntry(navGraphRoute)
                }
                // Using the parent entry as owner makes the contact captured below land on the
                // same instance that other destinations in this graph get by the same lookup.
                hiltViewModel<MerchantsTerminalClosureViewModel>(parentEntry)
            } ?: hiltViewModel<MerchantsTerminalClosureViewModel>()

        // Keyed on Unit, the event fires once when this content enters composition, not on
        // recomposition, and fires again only if the destination leaves composition and returns.
        LaunchedEffect(key1 = Unit) {
            viewModel.onUiEvent(MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnNominateBestContact)
        }

        // Sending the captured contact before navigating means the shared view model already holds
        // it when the contact details destination is pushed; the form view model uses the default
        // owner, so it belongs to this entry alone.
        MerchantsTerminalClosureNominateBestContactScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background),
            onBackClicked = navigation.onBackClicked,
            viewModel = viewModel,
            nominateContactFormViewModel = hiltViewModel<NominateContactFormViewModel>(),
            onContactCaptured = { nominatedContactDetails: NominatedContact ->
                viewModel.onUiEvent(
                    MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnAlternateContactDetailsCaptured(
                        nominatedContactDetails
                    )
                )
                navController.navigate(
                    MerchantsTerminalClosureNavigation.MerchantsTerminalClosureRoutes.MerchantsTerminalClosureContactDetails.withParams(
                        contextRoute
                    )
                )

            }
        )
    }
}
