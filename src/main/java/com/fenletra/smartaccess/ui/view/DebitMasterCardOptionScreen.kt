/*
 * Renders a yes/no page for a debit Mastercard from the view model's state and routes each choice
 * to the view model and out to navigation. A tap on any action first sends a tracking event; the
 * yes or no key then stores the preference and calls its callback with values read from the state.
 * A true error flag sends the user to the error screen, and a full-screen spinner follows the
 * loading flag.
 */
package com.fenletra.smartaccess.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.smartaccess.ui.contract.DebitMasterCardOptionContract
import com.fenletra.smartaccess.ui.nav.CardAddressArgs
import com.fenletra.smartaccess.ui.view.template.SmartAccessPageTemplate
import com.fenletra.smartaccess.ui.viewmodel.DebitMasterCardOptionViewModel

@Composable
internal fun DebitMasterCardOptionScreen(
    viewModel: DebitMasterCardOptionViewModel,
    onYesClicked: (CardAddressArgs?) -> Unit,
    onNoClicked: (taxSelfCertified: Boolean) -> Unit,
    navigateToErrorScreen: () -> Unit,
    onBackClicked: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // When content is null no page is drawn, but the error effect and spinner below still run.
    viewState.content?.let { screenData ->
        SmartAccessPageTemplate(
            content = screenData,
            onBackClicked = onBackClicked,
            onActionClicked = { action ->
                viewModel.onUiEvent(
                    DebitMasterCardOptionContract.DebitMasterCardOptionUiEvent.TrackInteraction(action.analyticsTag)
                )
                when (action.key) {
                    // Keys other than these two are tracked but trigger nothing else.
                    YES_CTA_KEY -> {
                        viewModel.onUiEvent(
                            DebitMasterCardOptionContract.DebitMasterCardOptionUiEvent.StoreUserPreferenceForDebitMastercard(
                                true
                            )
                        )
                        // The state is read when the click happens, so the callback gets the
                        // latest arguments.
                        onYesClicked(viewState.cardAddressArgs)
                    }

                    NO_CTA_KEY -> {
                        viewModel.onUiEvent(
                            DebitMasterCardOptionContract.DebitMasterCardOptionUiEvent.StoreUserPreferenceForDebitMastercard(
                                false
                            )
                        )
                        onNoClicked(viewState.isTaxSelfCertified)
                    }
                }
            },
        )
    }

    // Keyed on the flag, so navigation fires once each time it turns true, not on every
    // recomposition.
    LaunchedEffect(viewState.isError) {
        if (viewState.isError) {
            navigateToErrorScreen()
        }
    }

    SpinnerFullScreenModal(viewState.isLoading, null)
}

/**
 * Compared with each action's key, so they must equal the keys in the screen data.
 */
private const val YES_CTA_KEY = "yes-cta"
private const val NO_CTA_KEY = "no-cta"
