/*
 * Shows the onboarding welcome screen. It collects the view model's view state with lifecycle
 * awareness and renders WelcomeView full-size with that state's viewItem. The next button
 * navigates to the eligible accounts and then tells the view model the welcome was shown. Close is
 * handed straight to the view. The preview builds a WelcomeViewItem from resources instead.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.digitalwallet.tapandpay.ui.R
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
    // Keyed on viewModel and onNavigateToEligibleAccounts, so the lambda stays the same across
    // recompositions. Navigation is invoked first and WelcomeShown is sent after it.
    val onAddWalletClicked: () -> Unit = remember(viewModel, onNavigateToEligibleAccounts) {
        {
            onNavigateToEligibleAccounts.invoke()
            viewModel.onUiEvent(WelcomeContract.UiEvent.WelcomeShown)
        }
    }

    // onCloseClicked goes to the view unchanged and sends no view model event, unlike the next
    // button.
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
        // Renders the view directly with the welcome content and no-op callbacks, so no view model
        // is needed.
        WelcomeView(
            Modifier,
            viewItem = WelcomeViewItem(
                imageRes = com.fenletra.honeycomb.R.drawable.pictogram_digital_wallet128,
                title = stringResource(R.string.onboarding_welcome_heading),
                body = stringResource(R.string.onboarding_welcome_body),
                buttonText = stringResource(R.string.onboarding_welcome_button_text),
            ),
            {},
            {}
        )
    }
}
