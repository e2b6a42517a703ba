/*
 * Records analytics for the merchant button on a transaction receipt and for failures loading that
 * merchant's order history. Every event carries the same section and the merchant name; private
 * builder helpers prefill these, so each public method only adds a page, sub-section or
 * interaction. Most events go through the builder-based trackInteraction or trackPage, but an
 * unconsented merchant click is sent as a V2 interaction.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageDto
import javax.inject.Inject

internal class TransactionReceiptMerchantAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * Fixed values shared by the builders and the V2 event, so changing one changes every event
     * that reads it.
     */
    private val pageName = "receipt"
    private val consent = "consent"
    private val productID = "SS913"
    private val sectionName = "merchant-transaction-details"
    private val okAction = "ok"
    private val viewOrdersAction = "view-orders"
    private val tryAgainAction = "try-again"
    private val unableToRetrieveOrderHistorySubSection =
        "error-get-order-history"
    private val milestoneStart = "selfservice-start"
    private val merchantNameKey = "merchantname"

    /**
     * Builds a fresh map on each call, e.g. merchant "Cafe" gives {merchantname=Cafe}.
     */
    private fun contextData(merchantName: String) = hashMapOf(merchantNameKey to merchantName)

    /**
     * Adds the page name to the section builder; onMerchantButtonViewed needs a TrackPageDto
     * builder instead, because page views and interactions use different DTO types.
     */
    private fun interactionBuilder(merchantName: String) =
        sectionNameInteractionBuilder(merchantName)
            .pageName(pageName)

    private fun sectionNameInteractionBuilder(merchantName: String) =
        TrackInteractionDto.Builder()
            .section(sectionName)
            .pageContextData(contextData(merchantName))

    private fun sectionNamePageBuilder(merchantName: String) =
        TrackPageDto.Builder()
            .section(sectionName)
            .pageContextData(contextData(merchantName))

    private fun trackInteraction(interactionBuilder: TrackInteractionDto.Builder) {
        analytics.trackInteraction(interactionBuilder.build())
    }

    private fun trackInteractionV2(trackInteractionV2Dto: TrackInteractionV2Dto) {
        analytics.trackInteractionV2(trackInteractionV2Dto)
    }

    private fun trackPage(pageBuilder: TrackPageDto.Builder) {
        analytics.trackPage(pageBuilder.build())
    }

    /**
     * hasConsented defaults to true, so callers that omit it log a view-orders interaction.
     * Passing false logs a consent interaction through the V2 API, which also carries the
     * milestone and product id that the builder path never sets.
     */
    fun onMerchantButtonClicked(merchantName: String, hasConsented: Boolean = true) {
        if (hasConsented) {
            trackInteraction(
                interactionBuilder(merchantName)
                    .interaction(viewOrdersAction)
            )
        } else {
            trackInteractionV2(
                TrackInteractionV2Dto(
                    page = pageName,
                    section = sectionName,
                    interaction = consent,
                    milestone = milestoneStart,
                    productId = productID,
                    contextData = mapOf(ContextDataKey(merchantNameKey, false) to merchantName)
                )
            )
        }
    }

    fun onMerchantButtonViewed(merchantName: String) {
        trackPage(
            sectionNamePageBuilder(merchantName)
                .pageName(pageName)
        )
    }

    fun onRetrieveMerchantOrderHistoryErrorOkClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder(merchantName)
                .subSection(unableToRetrieveOrderHistorySubSection)
                .interaction(okAction)
        )
    }

    fun onRetrieveMerchantOrderHistoryErrorTryAgainClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder(merchantName)
                .subSection(unableToRetrieveOrderHistorySubSection)
                .interaction(tryAgainAction)
        )
    }

    /**
     * Logs only the error sub-section with no interaction, unlike the ok and try-again handlers
     * that share it.
     */
    fun onRetrieveOrderHistoryError(merchantName: String) {
        trackInteraction(
            interactionBuilder(merchantName)
                .subSection(unableToRetrieveOrderHistorySubSection)
        )
    }
}
