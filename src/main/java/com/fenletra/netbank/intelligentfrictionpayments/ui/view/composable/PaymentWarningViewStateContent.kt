/*
 * Reads the payment warning view model's state and chooses what to render: the warning screen, a
 * loading screen, or, for the failure state, an immediate hand-off to the payment flow. Each
 * confirm callback built here first sends a UI event to the view model and then runs the
 * navigation or continuation lambda supplied by the caller. The checkbox and dialog MutableStates
 * belong to the caller and are only passed through.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningUiEvent.OnCancelPaymentConfirmed
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningUiEvent.OnContinuePaymentConfirmed
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningUiEvent.OnContinuePaymentWithoutAttestation
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningViewState.AEMFailureState
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningViewState.Loading
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentWarningContract.PaymentWarningViewState.PaymentWarningScreenState
import com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentWarningViewModel

@Suppress("LambdaParameterEventTrailing")
@Composable
internal fun PaymentWarningViewStateContent(
    viewModel: PaymentWarningViewModel,
    acknowledgementCheckBoxState: MutableState<Boolean>,
    shouldShowWarningAcknowledgementDialog: MutableState<Boolean>,
    shouldShowContinuePaymentDialog: MutableState<Boolean>,
    shouldShowCancelPaymentDialog: MutableState<Boolean>,
    navigatePaymentCancellationConfirmationScreen: (String) -> Unit,
    onContinuePaymentsFlow: (Boolean) -> Unit
) {
    // Reading .value here subscribes this composable to the state, so each new state triggers
    // recomposition; collection runs only while the lifecycle is at least STARTED.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    when (viewState) {
        is PaymentWarningScreenState -> {
            val screenData = viewState.data

            // Keyed on both captured values, so the same lambda instance is reused across
            // recompositions but rebuilt if the view model or navigation lambda changes, avoiding
            // a stale capture.
            val onCancelPaymentConfirmed: (String, String) -> Unit =
                remember(viewModel, navigatePaymentCancellationConfirmationScreen) {
                    { paymentIntent, analyticsTag ->
                        viewModel.onUiEvent(
                            OnCancelPaymentConfirmed(paymentIntent, analyticsTag)
                        )
                        // The event is sent before navigating, so the view model receives the
                        // intent and analytics tag before the screen is left.
                        navigatePaymentCancellationConfirmationScreen(paymentIntent)
                    }
                }

            val onContinuePaymentConfirmed: (String, String) -> Unit =
                remember(viewModel, onContinuePaymentsFlow) {
                    { paymentIntent, analyticsTag ->
                        viewModel.onUiEvent(
                            OnContinuePaymentConfirmed(paymentIntent, analyticsTag)
                        )
                        // True marks a continuation the user confirmed, in contrast with the false
                        // passed from the failure branch.
                        onContinuePaymentsFlow(true)
                    }
                }

            val onContinuePaymentWithoutAttestation: () -> Unit =
                remember(viewModel) {
                    {
                        // This lambda captures only the view model, so that is its only remember
                        // key.
                        viewModel.onUiEvent(OnContinuePaymentWithoutAttestation)
                    }
                }

            // Arguments are positional, so their order must match the callee's parameter order.
            ShowPaymentWarningScreen(
                screenData,
                acknowledgementCheckBoxState,
                shouldShowWarningAcknowledgementDialog,
                shouldShowContinuePaymentDialog,
                shouldShowCancelPaymentDialog,
                onCancelPaymentConfirmed,
                onContinuePaymentConfirmed,
                onContinuePaymentWithoutAttestation
            )
        }

        is Loading -> {
            LoadingScreen()
        }

        is AEMFailureState -> {
            // This runs in an effect keyed on the state, so it fires once each time the state
            // becomes AEMFailureState, not on every recomposition.
            LaunchedEffect(viewState) {
                // False tells the caller the flow continues without the user confirming on the
                // warning screen.
                onContinuePaymentsFlow(false)
            }
        }
    }
}
