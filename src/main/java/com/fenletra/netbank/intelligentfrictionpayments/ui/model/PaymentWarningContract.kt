/*
 * Defines the states a payment warning screen can be in and the user events it can send, each as a
 * sealed set so handlers can match every case.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class PaymentWarningContract {
    sealed interface PaymentWarningViewState: ViewState {
        data class PaymentWarningScreenState(val data: PaymentWarningScreenStateData): PaymentWarningViewState
        data object Loading : PaymentWarningViewState
        data object AEMFailureState: PaymentWarningViewState
    }
    sealed interface PaymentWarningUiEvent : BaseUiEvent {
        data object OnContinuePaymentWithoutAttestation : PaymentWarningUiEvent
        /**
         * Continue and cancel confirmations both carry the payment intent and an analytics tag as
         * plain strings.
         */
        data class OnContinuePaymentConfirmed(val paymentIntent: String, val analyticsTag: String) : PaymentWarningUiEvent
        data class OnCancelPaymentConfirmed(val paymentIntent: String, val analyticsTag: String) : PaymentWarningUiEvent
    }
}
