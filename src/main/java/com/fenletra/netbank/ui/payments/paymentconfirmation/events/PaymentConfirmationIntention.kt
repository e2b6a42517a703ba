/*
 * User actions from the payment confirmation screen: confirm, cancel, or dismiss the dialog raised
 * by ShowInDoubtError.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.events

import com.fenletra.core.viewmodel.Intention

sealed class PaymentConfirmationIntention : Intention {
    object ConfirmPayment : PaymentConfirmationIntention()
    object CancelPayment : PaymentConfirmationIntention()
    object OnInDoubtDialogOkPressed : PaymentConfirmationIntention()
}
