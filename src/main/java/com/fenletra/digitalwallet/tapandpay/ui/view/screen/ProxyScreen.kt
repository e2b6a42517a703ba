package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.digitalwallet.tapandpay.ui.contract.ProxyContract
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.ProxyViewModel

/**
 * Runs on every composition with the current event, so the view model must move the state to Reset
 * or the same navigation would fire again.
 */
@Composable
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
        // Reset is the idle state after an event has been handled.
        ProxyContract.NavigationEvent.Reset -> Unit // No action needed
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
    ProcessNavigationEvent(
        viewModel = viewModel,
        navigationEvent = navigationEvent,
        onNavigateToWelcome = onNavigateToWelcome,
        onNavigateToEligibleAccounts = onNavigateToEligibleAccounts,
        onNavigateToWallet = onNavigateToWallet
    )
}
