/*
 * Turns a NavigationEvent into a one-off side effect: the offers intent is started from the
 * hosting activity, then ResetNav is reported so the caller can clear the event.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabUiEvent
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.NavigationEvent

@Composable
internal fun Navigation(
    event: NavigationEvent,
    onUiEvent: (ActivityTabUiEvent.ResetNav) -> Unit,
) {
    // If no activity is found, the intent is skipped but ResetNav is still sent.
    val activity = LocalContext.current.findActivity()
    // Keyed on event, so the effect reruns only when a different event arrives.
    LaunchedEffect(event) {
        when (event) {
            is NavigationEvent.NavigateToOffers -> activity?.startActivity(event.intent)
            // None sends no reset, so resetting to None cannot loop.
            NavigationEvent.None -> Unit
        }
        // Any handled navigation is consumed so it does not fire again
        if (event !is NavigationEvent.None) {
            onUiEvent(ActivityTabUiEvent.ResetNav)
        }
    }
}
