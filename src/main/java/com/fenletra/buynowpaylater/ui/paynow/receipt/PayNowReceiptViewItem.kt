/*
 * Sealed set of row types for a payment receipt list, so a when over them can cover every case:
 * header, receipt rows and footer.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt

import com.fenletra.buynowpaylater.ui.paynow.receipt.model.PaymentOverallStatus

sealed class PayNowReceiptViewItem {
    data class Header(
        val id: String,
        val title: String,
        val description: String,
        val icon: PaymentOverallStatus
    ) : PayNowReceiptViewItem()

    /**
     * An object, so a single shared instance that carries no data.
     */
    object Footer : PayNowReceiptViewItem()

    data class Receipt(
        val id: String,
        val amount: Double,
        val title: String,
        val description: String,
        val dueDate: String,
        val message: String,
        val showOverdue: Boolean,
        val showPaid: Boolean,
        val showErrorMessage: Boolean
    ) : PayNowReceiptViewItem()
}
