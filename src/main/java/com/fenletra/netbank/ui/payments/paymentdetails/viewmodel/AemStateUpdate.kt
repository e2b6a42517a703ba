package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsState

/**
 * Hides the progress dialog after an AEM request failed.
 */
internal object AemStateUpdate : Function1<PaymentDetailsState, PaymentDetailsState> {
    /**
     * The previous state is discarded and the result is always the hidden progress dialog state.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") state: PaymentDetailsState
    ) = PaymentDetailsState.HideProgressDialog
}
