package com.fenletra.buynowpaylater.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Tracks events related to the Payment receipt screen.
 */
class PaymentReceiptAnalytics @Inject constructor(private val analytics: Analytics) {
    /**
     * Track the current state of payment receipt screen.
     */
    fun trackPage(page: String, productCode: String?) {
        // Subsection is always PAYMENT_RECEIPT_SUBSECTION; page should be one of the PAYMENT_
        // outcome constants.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "accounts-view",
                subSection = PAYMENT_RECEIPT_SUBSECTION,
                page = page,
                productId = productCode
            )
        )
    }
}
