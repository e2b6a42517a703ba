/*
 * Enumerates the intentions the payment receipt screen sends: loading with Mbox timing values,
 * going back, sharing, requesting the feedback configuration, and asking for feedback to be shown
 * through a callback.
 */
package com.fenletra.netbank.ui.payments.receipt.events

import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData

internal sealed class PaymentReceiptIntention : Intention {
    /**
     * Receipt data is nullable here and in OnShareClicked, whereas the events always carry it.
     */
    data class OnLoad(
        val paymentReceiptData: PaymentReceiptData?,
        val mboxMinLoadingTime: Int,
        val mboxTimeout: Int,
    ) : PaymentReceiptIntention()
    data object NavigateBack : PaymentReceiptIntention()
    data class OnShareClicked(val paymentReceiptData: PaymentReceiptData?) : PaymentReceiptIntention()
    data object GetFeedbackConfig : PaymentReceiptIntention()
    data class ShowFeedback(val showAction: () -> Unit) : PaymentReceiptIntention()
}
