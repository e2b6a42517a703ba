/*
 * Has no UI of its own. It watches navigationEvent in the view model's state and turns each event
 * into one of three navigation callbacks. ProcessNavigationEvent is a plain function run inside a
 * LaunchedEffect coroutine. It invokes the matching callback and then sends ResetNavigation, so
 * the state returns to Reset.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.digitalwallet.tapandpay.ui.contract.ProxyContract
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.ProxyViewModel

/**
 * Runs in an effect keyed on the event, so a navigation fires once per event; the view model then
 * moves the state to Reset.
 */
private fun ProcessNavigationEvent(
    viewModel: ProxyViewModel,
    navigationEvent: ProxyContract.NavigationEvent,
    onNavigateToWelcome: () -> Unit,
    onNavigateToEligibleAccounts: () -> Unit,
    onNavigateToWallet: () -> Unit,
) {
    when (navigationEvent) {
        ProxyContract.NavigationEvent.NavigateToWelcome -> onNavigateToWelcome.invoke()
        ProxyContract.NavigationEvent.NavigateToEligibleAccounts -> onNavigateToEligibleAccounts.invoke()
        ProxyContract.NavigationEvent.NavigateToWallet -> onNavigateToWallet.invoke()
        // Returning here skips the ResetNavigation call, because the state is already Reset and
        // there is nothing to mark as handled.
        ProxyContract.NavigationEvent.Reset -> return // No action needed
    }
    // Mark the event as handled
    viewModel.onUiEvent(ProxyContract.UiEvent.ResetNavigation)
}

@Composable
fun ProxyScreen(
    viewModel: ProxyViewModel,
    onNavigateToWelcome: () -> Unit,
    onNavigateToEligibleAccounts: () -> Unit,
    onNavigateToWallet: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val navigationEvent = viewState.navigationEvent
    // The effect restarts only when navigationEvent changes value. If NavigateToWallet were
    // followed by NavigateToWallet again with no Reset between them, the key would not change and
    // the second navigation would not fire. That is why each handled event is reset.
    LaunchedEffect(navigationEvent) {
        ProcessNavigationEvent(
            viewModel = viewModel,
            navigationEvent = navigationEvent,
            onNavigateToWelcome = onNavigateToWelcome,
            onNavigateToEligibleAccounts = onNavigateToEligibleAccounts,
            onNavigateToWallet = onNavigateToWallet
        )
    }
}
