/*
 * Lists the one-off events the payment receipt screen can receive: finishing the payment task,
 * hiding the Mbox or setting its targeted offer, opening the share sheet, and setting the receipt
 * data.
 */
package com.fenletra.netbank.ui.payments.receipt.events

import com.fenletra.core.viewmodel.Event
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData

internal sealed class PaymentReceiptEvent : Event {
    data object FinishPaymentTask : PaymentReceiptEvent()
    data object HideMbox : PaymentReceiptEvent()
    data class SetMboxOffer(val targetedOffer: TargetedOffer) : PaymentReceiptEvent()
    data class OpenShareSheet(val paymentReceiptData: PaymentReceiptData) : PaymentReceiptEvent()
    data class SetReceiptData(val paymentReceiptData: PaymentReceiptData) : PaymentReceiptEvent()
}
