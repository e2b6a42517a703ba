/*
 * Shows the screen for merchants who cannot close a terminal and offers two exits: home pops the
 * stack back to merchants home, and chat passes a fixed messaging deep link to the injected
 * opener. The view model is resolved like its sibling destinations, reusing the parent graph's
 * instance when the destination is nested.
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
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureInEligibleScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel

internal class MerchantsTerminalClosureInEligibleComposableLambda(
    private val navController: NavHostController,
    private val openDeepLink: (String) -> Unit,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Share the view model with the parent navigation graph when there is one.
        val parentRoute = backStackEntry.destination.parent?.route
        // A null parent route means the destination sits directly in the host graph, so the view
        // model falls back to this entry's own scope.
        val merchantsTerminalClosureViewModel: MerchantsTerminalClosureViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            // Remembered per entry so getBackStackEntry, which throws when the route is missing,
            // is not repeated on recomposition.
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        }

        MerchantsTerminalClosureInEligibleScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background),
            onHomeClick = {
                navController.popBackStack(MerchantsNavigation.MerchantsRoutes.MerchantsHome.route, false)
            },
            onChatWithUsClick = {
                openDeepLink(
                    "examplebank.phone://asyncmessaging?CampaignID=1887147070" +
                        "&EngagementID=1887147570" +
                        "&EngagementName=AppPage-BB-CloseTerminal" +
                        "&EngagementTitle=Business%20banking",
                )
            },
            viewModel = merchantsTerminalClosureViewModel,
        )
    }
}
