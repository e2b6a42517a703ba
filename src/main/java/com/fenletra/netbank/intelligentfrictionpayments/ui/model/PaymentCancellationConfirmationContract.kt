package com.fenletra.netbank.intelligentfrictionpayments.ui.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

/**
 * Groups the events and view states of the payment cancellation confirmation screen so both sides
 * share one closed set.
 */
class PaymentCancellationConfirmationContract {

    /**
     * Sealed, so a when over these events must handle every case and a new event forces each
     * handler to be updated.
     */
    sealed interface PaymentCancellationConfirmationUiEvent : BaseUiEvent {

        /**
         * Triggered when the 'OK' button is tapped.
         */
        data object OnOKClicked : PaymentCancellationConfirmationUiEvent

        /**
         * Triggered when the 'Report a scam' button is tapped.
         */
        data object OnReportAScamClicked : PaymentCancellationConfirmationUiEvent

        /**
         * Triggered when user interacts with the feedback toast
         */
        data object OnFeedbackToastInteracted : PaymentCancellationConfirmationUiEvent
    }

    /**
     * Sealed, so the screen renders exactly one of loading, failure or content at a time.
     */
    sealed interface PaymentCancellationConfirmationViewState : ViewState {

        /**
         * Loading state, triggered on screen open.
         */
        data object Loading : PaymentCancellationConfirmationViewState

        /**
         * AEMFailureState, rendered when we do not receive the AEM data.
         */
        data object AEMFailureState : PaymentCancellationConfirmationViewState

        /**
         * Data to be rendered.
         */
        data class PaymentCancellationConfirmationScreenState(
            val data: PaymentCancellationConfirmationScreenStateData,
        ) : PaymentCancellationConfirmationViewState
    }
}
