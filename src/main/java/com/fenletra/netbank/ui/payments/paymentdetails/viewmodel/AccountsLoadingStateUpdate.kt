package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsState

/**
 * Hides the progress dialog after loading the eligible accounts failed.
 */
internal object AccountsLoadingStateUpdate :
    Function1<PaymentDetailsState, PaymentDetailsState> {
    /**
     * The incoming state is ignored, so whatever state was showing is always replaced by the
     * hidden progress dialog.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") state: PaymentDetailsState
    ) = PaymentDetailsState.HideProgressDialog
}
