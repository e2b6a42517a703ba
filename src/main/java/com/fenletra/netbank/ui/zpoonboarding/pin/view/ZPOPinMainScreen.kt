/*
 * Drives the PIN-creation onboarding step from the view model's state flow and sends every user
 * action back as a PinUiEvent. A Success state draws the PIN screen and watches its operation
 * state. NavigateToNextScreen resets the view model to idle and then passes the PIN onward.
 * PlayAnimation hides the keyboard and sets a local flag that shows a modal animation. SkipScreen
 * calls the skip callback once, and the Loading state alone shows the spinner.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract
import com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel.ZPOPinViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zpoonboarding.ui.api.nav.view.LottieModal

@Composable
fun ZPOPinMainScreen(
    viewModel: ZPOPinViewModel,
    navigateToNextScreen: (pin: String) -> Unit,
    onSkipClicked: () -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, so no state is gathered in the
    // background.
    val uiState = viewModel.viewState.collectAsStateWithLifecycle()
    // remember keeps the flag across recompositions, so the modal stays up after the operation
    // state moves on.
    var showAnimation by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current

    when (val state = uiState.value) {
        is PinContract.PinViewState.Success -> {
            Surface {
                // Each handler is wrapped in remember(viewModel), so ZPOPinScreen gets the same
                // lambda on every recomposition and a new one only when the view model changes.
                ZPOPinScreen(
                    state.content,
                    "createPinMaskedTextField",
                    state
                        .getErrorMessage(),
                    false,
                    true,
                    false,
                    true,
                    remember(viewModel) {
                        {
                            viewModel.onUiEvent(
                                PinContract.PinUiEvent.OnShowAnimation
                            )
                        }
                    },
                    remember(viewModel) {
                        { pin: String ->
                            viewModel.onUiEvent(
                                PinContract.PinUiEvent.OnNextClicked(pin)
                            )
                        }
                    },
                    remember(viewModel) {
                        {
                            viewModel.onUiEvent(
                                PinContract.PinUiEvent.ResetToIdleState
                            )
                        }
                    },
                    null,
                    remember(viewModel) {
                        { tag: String ->
                            viewModel.onUiEvent(
                                PinContract.PinUiEvent.TrackInteraction(tag)
                            )
                        }
                    }
                )
            }

            // Keyed on operationState, so the effect runs again only when that value changes, not
            // on each recomposition.
            LaunchedEffect(state.operationState) {
                if (state.operationState is PinContract.OperationState.NavigateToNextScreen) {
                    // The reset is sent first so the view model leaves NavigateToNextScreen; the
                    // PIN comes from the smart-cast state captured here.
                    viewModel.onUiEvent(PinContract.PinUiEvent.ResetToIdleState)
                    navigateToNextScreen(state.operationState.pin)
                } else if (state.operationState is PinContract.OperationState.PlayAnimation) {
                    keyboardController?.hide()
                    showAnimation = true
                }
            }
        }

        // Nothing is drawn here; the spinner below covers this state.
        PinContract.PinViewState.Loading -> {
            // no-op
        }

        PinContract.PinViewState.SkipScreen -> {
            // Run from an effect so it happens once on entering SkipScreen, not on every
            // recomposition while the state stays SkipScreen.
            LaunchedEffect(Unit) {
                onSkipClicked()
            }
        }
    }

    if (showAnimation) {
        ShowAnimation()
    }

    // Called for every state, so the spinner gets true only in Loading and false otherwise.
    ZpoLoadingSpinner(uiState.value is PinContract.PinViewState.Loading)
}

/**
 * Composable because stringResource needs composition; ErrorDialog yields its localized message,
 * and any other operation state yields null, so no error is shown.
 */
@Composable
private fun PinContract.PinViewState.Success.getErrorMessage(): String? =
    when (operationState) {
        is PinContract.OperationState.ErrorDialog -> stringResource(operationState.messageResId)
        else -> null
    }

/**
 * Shows the confirm-details animation with its localized text while showAnimation is true.
 */
@Composable
private fun ShowAnimation() {
    LottieModal(
        true,
        R.raw.confirm_your_details,
        stringResource(R.string.zpo_confirm_details_animation)
    )
}
