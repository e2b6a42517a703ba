/*
 * Turns the hub's navigation event into a one-shot side effect: it starts the offer-history intent
 * from the hosting activity, then sends ResetNav so the event is cleared.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.tab.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.fenletra.netbank.extensions.findActivity
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.NavigationEvent
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.UserIntention

@Composable
fun Navigation(
    event: NavigationEvent,
    onIntention: (UserIntention) -> Unit,
) {
    val activity = LocalContext.current.findActivity()

    // Keyed on event, so the block runs again only when the event changes.
    LaunchedEffect(event) {
        when (event) {
            is NavigationEvent.NavigateToOfferHistory -> activity?.startActivity(event.intent)
            NavigationEvent.None -> Unit
        }

        // Sending ResetNav for None would emit an intention every time the reset state is shown.
        if (event !is NavigationEvent.None) {
            onIntention(UserIntention.ResetNav)
        }
    }
}
