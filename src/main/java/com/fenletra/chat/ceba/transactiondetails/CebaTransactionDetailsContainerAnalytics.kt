/*
 * Sends analytics for the Ceba entry point on transaction details. An impression is recorded as a
 * page view at most once per instance. Each message click is recorded as an interaction that
 * includes the transaction type as context data.
 */
package com.fenletra.chat.ceba.transactiondetails

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject
import kotlin.collections.mapOf

private const val SECTION = "accounts-view"
private const val SUBSECTION = "account-details"
private const val PAGE = "transaction-details"
/**
 * Impressions use a separate page name from clicks, which report under PAGE.
 */
private const val PAGE_FOR_IMPRESSION = "transaction-details-ceba"
private const val MESSAGE_US = "ceba-message-us"
private const val AUTOCHAT_OPEN = "autochat-open"
private const val PRODUCT_ID = ";FEO52,;"
private const val TRAN_TYPE = "trantype"

class CebaTransactionDetailsContainerAnalytics @Inject constructor(private val analytics: Analytics) {
    /**
     * Once true, it stays true for the lifetime of this instance, so repeated impressions are
     * dropped.
     */
    private var hasTrackedPage = false

    fun trackCebaImpression(salesProductCode: String) {
        if (!hasTrackedPage) {
            analytics.trackPageV2(
                TrackPageV2Dto(
                    section = SECTION,
                    page = PAGE_FOR_IMPRESSION,
                    subSection = SUBSECTION,
                    productId = "$PRODUCT_ID$salesProductCode"
                )
            )
            hasTrackedPage = true
        }
    }

    fun trackCebaMessageClick(
        salesProductCode: String,
        transactionType: String?
    ) {
        // A null transaction type is sent as the literal string "null" rather than being omitted.
        val transactionTypeContextKey = mapOf(ContextDataKey(TRAN_TYPE) to transactionType.toString())
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUBSECTION,
                interaction = MESSAGE_US,
                milestone = AUTOCHAT_OPEN,
                productId = "$PRODUCT_ID$salesProductCode",
                contextData = transactionTypeContextKey
            )
        )
    }
}
