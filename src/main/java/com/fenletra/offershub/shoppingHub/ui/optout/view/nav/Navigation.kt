/*
 * Turns a one-shot navigation event into an Activity action: NavigateToHub finishes the hosting
 * Activity, None does nothing, and each handled event is reported back via onUiEvent so it can be
 * reset.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.view.nav

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDirections

import com.fenletra.netbank.extensions.findActivity
import com.fenletra.offershub.shoppinghub.ui.optout.contract.ShoppingHubOptOutSuccessContract.NavigationEvent
import com.fenletra.offershub.shoppinghub.ui.optout.contract.ShoppingHubOptOutSuccessContract.UiEvent

@Composable
fun Navigation(
    event: NavigationEvent,
    onUiEvent: (UiEvent.ResetNav) -> Unit,
    navigate: (NavDirections) -> Unit
) {
    val currentActivity = LocalContext.current.findActivity()

    fun finishAndOpen(intent: Intent) = currentActivity?.run {
        finish()
        startActivity(intent)
    }

    // Keyed on event, so it reruns only when the event changes; resetting to None lets a repeated
    // NavigateToHub fire again.
    LaunchedEffect(event) {
        when (event) {
            NavigationEvent.NavigateToHub -> currentActivity?.finish()
            NavigationEvent.None -> Unit
        }
        // Consume the handled event so it is not replayed
        if (event !is NavigationEvent.None) {
            onUiEvent(UiEvent.ResetNav)
        }
    }
}
