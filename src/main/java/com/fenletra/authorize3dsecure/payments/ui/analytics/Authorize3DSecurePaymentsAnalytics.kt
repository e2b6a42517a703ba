/*
 * Sends analytics events for the 3-D Secure payment authorization screens to the injected
 * Analytics tracker. Each public method picks a fixed page name, or passes through a tapped item's
 * tag and page. It then calls one of two private builders, which wrap the values in V2 DTOs
 * stamped with the shared section name and the out-of-band product id. Only the injected tracker
 * is kept as state, so the calls can come in any order.
 */
package com.fenletra.authorize3dsecure.payments.ui.analytics

import androidx.annotation.VisibleForTesting
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class Authorize3DSecurePaymentsAnalytics @VisibleForTesting @Inject constructor(private val analytics: Analytics) {

    /**
     * A null contextData becomes an empty map, so the DTO always gets a non-null map.
     */
    private fun trackInteraction(
        page: String,
        interaction: String? = null,
        productId: String,
        contextData: Map<ContextDataKey, String>? = emptyMap()
    ) {
        val dto = TrackInteractionV2Dto(
            section = SECTION_AUTHORIZE_3DS,
            page = page,
            interaction = interaction,
            productId = productId,
            contextData = contextData ?: emptyMap()
        )

        analytics.trackInteractionV2(dto)
    }

    private fun trackPageLoad(page: String) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION_AUTHORIZE_3DS,
                page = page,
                productId = PRODUCT_ID_OOB
            )
        )
    }

    fun trackInteractionOnItemClicked(analyticsTag: String, pageName: String) {
        // The arguments are positional: pageName is the page and analyticsTag is the interaction,
        // with contextData left at its empty default.
        trackInteraction(pageName, analyticsTag, PRODUCT_ID_OOB)
    }

    fun trackPageLoadPaymentRequestTimeoutIntent() {
        trackPageLoad(PAGE_PAYMENT_REQUEST_TIMEOUT)
    }

    fun trackPageLoadTransactionApprovedIntent() {
        trackPageLoad(PAGE_TRANSACTION_APPROVED)
    }

    fun trackPageLoadTransactionDeclinedIntent() {
        trackPageLoad(PAGE_TRANSACTION_DECLINED)
    }

    fun trackPageLoadTransactionDetailsIntent() {
        trackPageLoad(PAGE_TRANSACTION_DETAILS)
    }
}
