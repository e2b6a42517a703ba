/*
 * Renders the activated screen from the view model's state and turns user clicks into view-model
 * events followed by caller-supplied navigation callbacks.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.buynowpaylater.ui.closeaccount.screens.view.LoadingScreen
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.ActivatedViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.contract.ActivatedUiEvent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.contract.ActivatedViewState

@Composable
fun ActivatedContainer(
    viewModel: ActivatedViewModel,
    onSetUpLater: () -> Unit = {},
    onAddTapToPay: () -> Unit = {},
    onError: () -> Unit = {}
) {
    // Collection follows the lifecycle, so state updates are ignored while the UI is stopped.
    val viewState: ActivatedViewState by viewModel.viewState.collectAsStateWithLifecycle()

    when (val state = viewState) {
        is ActivatedViewState.Loaded -> {
            // Each click first sends its event to the view model and only then invokes the
            // caller's callback.
            ActivatedScreen(
                content = state.activatedContent,
                onPrimaryClick = {
                    viewModel.onUiEvent(ActivatedUiEvent.AddTapToPayClicked)
                    onAddTapToPay()
                },
                onSetUpLaterClick = {
                    viewModel.onUiEvent(ActivatedUiEvent.SetUpLaterClicked)
                    onSetUpLater()
                }
            )
        }
        is ActivatedViewState.Error -> {
            // Keyed on Unit, so onError runs once each time the Error state enters composition,
            // not on every recomposition; nothing is drawn in this state.
            LaunchedEffect(Unit) { onError() }
        }
        is ActivatedViewState.Loading -> LoadingScreen()
    }
}
