/*
 * Composes the in-progress terminal closure destination. Like its sibling destinations, it
 * resolves MerchantsTerminalClosureViewModel from the parent graph's back stack entry, or from
 * LocalViewModelStoreOwner when there is no parent route, and draws a full-size screen on the
 * theme background. Back pops to merchants home within navController. Update status leaves the nav
 * graph altogether by passing a fixed deep link string to the caller-supplied openDeepLink.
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
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureInProgressScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel

/**
 * openDeepLink is supplied by whoever builds this destination, and that caller decides how the
 * link string is opened.
 */
internal class MerchantsTerminalClosureNavigationMerchantTerminalClosureInProgressComposable1(
    private val navController: NavHostController,
    private val openDeepLink: (deepLink: String) -> Unit,
) {
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The view model is shared with the parent navigation graph when there is one
        val viewModel: MerchantsTerminalClosureViewModel = run {
            // Null when there is no parent graph or the parent graph lacks a route.
            val route: String? = backStackEntry.destination.parent?.route

            if (route == null) {
                // Throws IllegalStateException if no ViewModelStoreOwner is in the composition.
                hiltViewModel<MerchantsTerminalClosureViewModel>(
                    viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        """
                        No ViewModelStoreOwner was provided via LocalViewModelStoreOwner
                        """.trimIndent()
                    }
                )
            } else {
                // Lookup keyed on backStackEntry; it throws if the parent route is absent from the
                // back stack.
                val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(route) }
                hiltViewModel<MerchantsTerminalClosureViewModel>(viewModelStoreOwner = parentEntry)
            }
        }

        // Back keeps merchants home on the stack (inclusive = false) and pops nothing if home is
        // absent; update status never calls navController and only forwards a constant
        // query-string link to openDeepLink.
        MerchantsTerminalClosureInProgressScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(color = HoneycombTheme.colors.background),
            viewModel = viewModel,
            onBackClicked = {
                navController.popBackStack(
                    route = MerchantsNavigation.MerchantsRoutes.MerchantsHome.route,
                    inclusive = false
                )
            },
            onUpdateStatusClicked = {
                openDeepLink(
                    "example.mobile://asyncmessaging?CampaignID=CAMPAIGN_ID&EngagementID=ENGAGEMENT_ID" +
                            "&EngagementName=AppPage-BB-InprogressClosure&EngagementTitle=Business%20banking"
                )
            }
        )
    }
}
