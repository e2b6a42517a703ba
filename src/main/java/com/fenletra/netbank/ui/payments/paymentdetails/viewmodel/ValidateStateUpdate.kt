/*
 * Maps any state to HideProgressDialog; ValidateExceptionHandler applies it through
 * updateViewState.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsState

/**
 * Hides the progress dialog after validation failed.
 */
internal object ValidateStateUpdate : Function1<PaymentDetailsState, PaymentDetailsState> {
    /**
     * The incoming state is ignored.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") state: PaymentDetailsState
    ) = PaymentDetailsState.HideProgressDialog
}
