/*
 * Hosts the contact details step of terminal closure. It first resolves the view model, taking the
 * parent graph's instance when the destination is nested, so the state matches the sibling closure
 * destinations. It then reports once to that view model that this step was reached, and finally
 * renders the screen with three exits. Back defers to the injected navigation handler, the
 * different-phone action hands a fixed deep link to the injected opener, and continue pushes the
 * review route on top of this destination.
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
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureContactDetailsScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel

/**
 * The navigation object only supplies the back handler here, and openDeepLink receives the
 * complete URI string built below.
 */
internal class MerchantsTerminalClosureContactDetailsComposableLambda(
    private val navController: NavHostController,
    private val navigation: MerchantsTerminalClosureNavigation,
    private val openDeepLink: (String) -> Unit,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Share the view model with the parent navigation graph when there is one.
        val parentRoute = backStackEntry.destination.parent?.route
        // With no parent graph the view model is scoped to this destination alone, so it is not
        // shared with the other closure steps.
        val merchantsTerminalClosureViewModel: MerchantsTerminalClosureViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            // Keyed on the entry so the parent lookup happens once per destination, not on each
            // recomposition.
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        }

        // The Unit key makes the event fire once per entry into composition, not on
        // recompositions; it fires again if the destination leaves composition and later returns.
        LaunchedEffect(Unit) {
            merchantsTerminalClosureViewModel.onUiEvent(
                MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnNavigateToContactDetails,
            )
        }

        MerchantsTerminalClosureContactDetailsScreen(
            viewModel = merchantsTerminalClosureViewModel,
            onBackClicked = navigation.onBackClicked,
            onGotDifferentPhoneClick = {
                openDeepLink(
                    "examplebank.phone://asyncmessaging?CampaignID=1887147070" +
                        "&EngagementID=1887147270" +
                        "&EngagementName=AppPage-BB-ChangeContactnumber" +
                        "&EngagementTitle=Business%20banking",
                )
            },
            onContinueClicked = {
                navController.navigate(
                    MerchantsTerminalClosureNavigation.MerchantsTerminalClosureRoutes.MerchantsTerminalClosureReview.route,
                )
            },
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background),
        )
    }
}
