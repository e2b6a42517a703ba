/*
 * Renders the PIN confirmation step from the view model's state and sends user actions back to it
 * as ConfirmPinUiEvent values. The PIN from the last CTA click is kept in saveable state, so it
 * can be sent again when a generic error is retried. When the operation state is ErrorDialog, it
 * supplies the inline error text and the try-again flag. When it is NavigateToNextScreen, it
 * triggers forward navigation and then a reset to idle. Generic errors go through a retry status
 * seeded from the shouldRetry argument, which decides whether to resend, clear the error or open
 * the error screen.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.pin.model.ConfirmPinContract
import com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel.ZPOConfirmPinViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus
import com.fenletra.netbank.zpoonboarding.ui.api.nav.view.LottieModal

@Composable
fun ZPOPinConfirmMainScreen(
    viewModel: ZPOConfirmPinViewModel,
    navigateToNextScreen: () -> Unit,
    navigateToError: () -> Unit,
    onBackClicked: () -> Unit,
    shouldRetry: ErrorRetryStatus = ErrorRetryStatus.NONE,
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Nothing is drawn and no effect is started while content is null.
    val content = state.content ?: return

    Surface {
        // rememberSaveable keeps the last submitted PIN across configuration changes; it stays
        // empty until the first CTA click.
        val pin = rememberSaveable { mutableStateOf("") }
        val errorMessage: String? = getErrorMessage(state)
        val shouldTryAgain = shouldTryAgain(state)

        // The CTA handler stores the PIN before sending OnNextClicked, so a later retry resends
        // the same value.
        ZPOPinScreen(
            content = content,
            tag = "confirmPinMaskedTextField",
            errorText = errorMessage,
            shouldTryAgain = shouldTryAgain,
            isCtaEnabled = true,
            onNavigateBack = {
                // no action
            },
            onCtaClick = {
                pin.value = it
                viewModel.onUiEvent(ConfirmPinContract.ConfirmPinUiEvent.OnNextClicked(pin.value))
            },
            resetToInitState = {
                viewModel.onUiEvent(ConfirmPinContract.ConfirmPinUiEvent.ResetToIdleState)
            },
            onBackClicked = {
                viewModel.onUiEvent(ConfirmPinContract.ConfirmPinUiEvent.TrackBackClick)
                onBackClicked()
            },
            trackInteraction = {
                viewModel.onUiEvent(ConfirmPinContract.ConfirmPinUiEvent.TrackInteraction(it))
            }
        )
        ZpoLoadingSpinner(isVisible = state.isLoading)

        LottieModal(
            isVisible = state.isLottieAnimationLoading,
            lottieRes = R.raw.confirm_your_details,
            label = stringResource(R.string.zpo_confirm_details_animation)
        )

        // This is seeded from shouldRetry only on first composition. handleGenericError writes
        // NONE back into it, which changes the key of the effect below.
        val retryStatus = remember { mutableStateOf(shouldRetry) }
        if (state.isGenericError) {
            // The effect is keyed on the retry status, so it runs again whenever
            // handleGenericError resets that status while the generic error is still set.
            LaunchedEffect(retryStatus.value) {
                handleGenericError(
                    status = retryStatus,
                    viewModel = viewModel,
                    navigateToError = navigateToError,
                    pin = pin
                )
            }
        }

        // The view state is reset to idle after navigating, so a NavigateToNextScreen state left
        // in place cannot navigate a second time when this effect restarts.
        LaunchedEffect(state.operationState) {
            if (state.operationState is ConfirmPinContract.OperationState.NavigateToNextScreen) {
                navigateToNextScreen()
                viewModel.onUiEvent(ConfirmPinContract.ConfirmPinUiEvent.ResetToIdleState)
            }
        }
    }
}


/**
 * Runs for a generic error: after the error screen asked for a retry, the last PIN is sent again;
 * after it was dismissed, the error is cleared; otherwise the error screen is shown.
 */
private fun handleGenericError(
    status: MutableState<ErrorRetryStatus>,
    viewModel: ZPOConfirmPinViewModel,
    navigateToError: () -> Unit,
    pin: MutableState<String>,
) {
    // For example, on returning with RETRY, the status becomes NONE and OnNextClicked is sent with
    // the stored PIN.
    when (status.value) {
        ErrorRetryStatus.RETRY -> {
            status.value = ErrorRetryStatus.NONE
            viewModel.onUiEvent(ConfirmPinContract.ConfirmPinUiEvent.OnNextClicked(pin.value))
        }

        ErrorRetryStatus.DISMISS -> {
            status.value = ErrorRetryStatus.NONE
            viewModel.onUiEvent(ConfirmPinContract.ConfirmPinUiEvent.ResetError)
        }

        // NONE means no retry or dismiss answer is pending, so the error screen is opened.
        ErrorRetryStatus.NONE -> navigateToError()
    }
}

/**
 * This is composable only because stringResource must be called during composition; it returns
 * null for any state that is not ErrorDialog.
 */
@Composable
private fun getErrorMessage(state: ConfirmPinContract.ConfirmPinViewState): String? {
    return if (state.operationState is ConfirmPinContract.OperationState.ErrorDialog)
        stringResource((state.operationState as ConfirmPinContract.OperationState.ErrorDialog).messageResId)
    else null
}

/**
 * This returns false for every operation state other than ErrorDialog.
 */
private fun shouldTryAgain(viewState: ConfirmPinContract.ConfirmPinViewState): Boolean {
    return if (viewState.operationState is ConfirmPinContract.OperationState.ErrorDialog)
        (viewState.operationState as ConfirmPinContract.OperationState.ErrorDialog).shouldTryAgain
    else
        false
}
