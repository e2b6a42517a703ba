/*
 * Models the screen as a sealed set of three singleton view states, so a when over them can be
 * exhaustive without an else branch.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.events

import com.fenletra.core.viewmodel.ViewState

sealed class PaymentDetailsState : ViewState {

    object ShowProgressDialog : PaymentDetailsState()
    object HideProgressDialog : PaymentDetailsState()
    object Content : PaymentDetailsState()
}
