package com.fenletra.netbank.intelligentfrictionpayments.ui.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

/**
 * Groups the events and view states of the payment intent screen.
 */
class PaymentIntentContract {

    sealed interface PaymentIntentUiEvent : BaseUiEvent {

        /**
         * Passes the chosen intent's text rather than an index, so handlers need not look up the
         * list.
         */
        data class OnPaymentIntentClicked(val paymentIntentText: String) : PaymentIntentUiEvent
    }

    /**
     * Sealed, so a when over the states must cover loading, failure and content.
     */
    sealed interface PaymentIntentViewState : ViewState {

        /**
         * Loading state, triggered on screen open.
         */
        data object Loading : PaymentIntentViewState

        /**
         * AEMFailureState, rendered when we do not receive the AEM data.
         */
        data object AEMFailureState : PaymentIntentViewState

        /**
         * Data to be rendered.
         */
        data class PaymentIntentScreenState(
            val data: PaymentIntentScreenStateData,
        ) : PaymentIntentViewState
    }
}
