/*
 * Renders the terminal closure screen from the view model's view state: a progress dialog while
 * loading, an error dialog on failure, and a one-time navigation callback for each outcome state.
 * State flows one way from the view model into this composable, and the only event sent back is
 * the error dialog's load action. The caller owns all navigation through the supplied lambdas.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantsErrorDialog

@Composable
fun MerchantTerminalClosureScreen(
    onBack: () -> Unit,
    onNavigateToInform: () -> Unit,
    onHasOpenRequest: () -> Unit,
    onClosureInEligible: () -> Unit,
    onAllTerminalsActive: () -> Unit,
    viewModel: MerchantsTerminalClosureViewModel
) {

    // Collection pauses while the lifecycle is below its active state, so navigation callbacks are
    // not fired while the screen is in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    when (state) {

        is MerchantsTerminalClosureViewState.Loading -> {
            ProgressDialog()
        }

        is MerchantsTerminalClosureViewState.ProceedToTerminalClosureInform -> {
            // Keyed on Unit, the effect runs once when this branch enters composition and does not
            // run again on recomposition while the state keeps the same type.
            LaunchedEffect(Unit) {
                onNavigateToInform()
            }
        }

        is MerchantsTerminalClosureViewState.HasOpenRequest -> {
            LaunchedEffect(Unit) {
                onHasOpenRequest()
            }
        }

        is MerchantsTerminalClosureViewState.ClosureInEligible -> {
            LaunchedEffect(Unit) {
                onClosureInEligible()
            }
        }

        is MerchantsTerminalClosureViewState.AllTerminalsActive -> {
            LaunchedEffect(Unit) {
                onAllTerminalsActive()
            }
        }

        is MerchantsTerminalClosureViewState.Error -> {
            // The load action sends the server error event back to the view model, which decides
            // the next state.
            MerchantsErrorDialog(
                appBarTitle = "",
                onBack = onBack,
                onLoad = {
                    viewModel.onUiEvent(
                        MerchantsTerminalClosureUIEvents.OnTerminalClosureServerError
                    )
                },
                appBarElevation = MerchantAppBarConfiguration.TopAppBarNoElevation
            )
        }

        else -> {}
    }
}
