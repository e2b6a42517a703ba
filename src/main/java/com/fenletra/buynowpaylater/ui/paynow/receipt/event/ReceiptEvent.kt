/*
 * Commands the receipt screen reacts to: showing or hiding progress and closing the page.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.event

import com.fenletra.core.viewmodel.Event

sealed class ReceiptEvent : Event {
    object ShowProgress : ReceiptEvent()
    object HideProgress : ReceiptEvent()
    object ClosePage : ReceiptEvent()
}
