package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsState

/**
 * Hides the progress dialog after handling a changed from-account failed.
 */
internal object FromAccountChangedStateUpdate :
    Function1<PaymentDetailsState, PaymentDetailsState> {
    /**
     * The current state is ignored and always replaced with the hidden progress dialog state.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") state: PaymentDetailsState
    ) = PaymentDetailsState.HideProgressDialog
}
