/*
 * Sends one V2 interaction event when mandate details are opened from a transaction receipt
 * reached via transaction history, using a fixed product id and interaction name.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import javax.inject.Inject

internal class TransactionReceiptMandatePaymentAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Page and section are passed through unchanged, so the event is attributed to whichever
     * receipt screen the caller names.
     */
    fun trackMandateDetailsPageFromTransactionHistory(
        transactionReceiptPage: String,
        transactionReceiptSection: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = transactionReceiptSection,
                page = transactionReceiptPage,
                interaction = ACTION_TRAN_HISTORY_VIEW_AGREEMENT,
                productId = PAYMENT_MANDATES_PRODUCT_ID
            )
        )
    }

    companion object {
        private const val PAYMENT_MANDATES_PRODUCT_ID = "FE093"
        private const val ACTION_TRAN_HISTORY_VIEW_AGREEMENT = "tran-history-view-agreement"
    }
}
