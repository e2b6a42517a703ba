/*
 * Receipt page states: loading, a ready list of view items, or a failure.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.event

import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptViewItem
import com.fenletra.core.viewmodel.ViewState

sealed class ReceiptState : ViewState {

    object Loading : ReceiptState()
    data class Success(val receipts: List<PayNowReceiptViewItem>) : ReceiptState()
    /**
     * Both fields default to null, so a failure may carry neither.
     */
    data class Failure(
        val message: String? = null,
        val accountNumber: String? = null,
    ) : ReceiptState()
}
