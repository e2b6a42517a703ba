/*
 * User actions on the receipt screen; only the done button is modelled.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.event

import com.fenletra.core.viewmodel.Intention

sealed class ReceiptIntention : Intention {
    object DoneClicked : ReceiptIntention()
}
