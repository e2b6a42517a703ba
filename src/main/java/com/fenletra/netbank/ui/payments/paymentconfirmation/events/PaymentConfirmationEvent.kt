/*
 * One-off outcomes the payment confirmation screen reacts to: moving to the receipt, showing a
 * process or in-doubt error, or starting a PIN/password or NetCode step-up tagged with a request
 * id.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.events

import com.fenletra.core.viewmodel.Event
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData

sealed class PaymentConfirmationEvent : Event {
    data class NavigateToPaymentReceipt(val paymentReceiptData: PaymentReceiptData) : PaymentConfirmationEvent()
    data class ShowProcessError(val errorMessage: String?) : PaymentConfirmationEvent()
    data class NavigateToPinPasswordStepUp(val requestId: Int) : PaymentConfirmationEvent()
    data class NavigateToNetCodeStepUp(val requestId: Int) : PaymentConfirmationEvent()
    object ShowInDoubtError : PaymentConfirmationEvent()
}
