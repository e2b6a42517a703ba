package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.digitalwallet.tapandpay.ui.contract.WelcomeContract
import com.fenletra.digitalwallet.tapandpay.ui.view.component.WelcomeView
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.WelcomeViewItem
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.WelcomeViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
fun WelcomeScreen(
    viewModel: WelcomeViewModel,
    onCloseClicked: () -> Unit,
    onNavigateToEligibleAccounts: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val viewItem = viewState.viewItem
    // Keyed on the view model and callback so the click handler keeps its identity across
    // recompositions.
    val onAddWalletClicked: () -> Unit = remember(viewModel, onNavigateToEligibleAccounts) {
        {
            // Navigation is requested first, then the view model records that the welcome was
            // shown.
            onNavigateToEligibleAccounts.invoke()
            viewModel.onUiEvent(WelcomeContract.UiEvent.WelcomeShown)
        }
    }

    WelcomeView(
        modifier = Modifier.fillMaxSize(),
        viewItem = viewItem,
        onCloseClicked = onCloseClicked,
        onNextClicked = onAddWalletClicked
    )
}

@PreviewThemes
@Composable
fun WelcomeScreenPreview() {
    FenletraTheme {
        // Renders the view directly with a default view item and no-op callbacks, so no view model
        // is needed.
        WelcomeView(Modifier, viewItem = WelcomeViewItem(), {}, {})
    }
}
