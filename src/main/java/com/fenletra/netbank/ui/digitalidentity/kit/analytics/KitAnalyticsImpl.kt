/*
 * Turns KIT flow events into calls on the shared Analytics tracker. trackPage picks a page name
 * and error details from a ReasonCodeKit and delegates to trackPageLoad, which wraps them in a
 * TrackPageV2Dto; trackAction sends a TrackInteractionV2Dto. Both kinds of event are tagged with
 * the same kit-integration section, and only page loads carry context data.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.digitalidentity.kit.utils.ReasonCodeKit
import javax.inject.Inject

private const val SECTION_KIT_INTEGRATION = "kit-integration"
private const val CONTEXT_KEY_ERROR_TYPE = "errortype"
private const val CONTEXT_KEY_ERROR_MESSAGE = "errormessage"
private const val CONTEXT_KEY_MILESTONE = "milestone"

class KitAnalyticsImpl @Inject constructor(private val analytics: Analytics) : KitAnalytics {

    override fun trackPage(
        reasonCode: ReasonCodeKit
    ) {
        // Every branch shown sends product id FE111; only IS_ELIGIBLE omits the error details, so
        // its page load carries an empty context map.
        when (reasonCode) {
            ReasonCodeKit.IS_ELIGIBLE ->
                trackPageLoad(
                    pageName = "share-your-details",
                    productId = "FE111"
                )

            // The four error branches share errortype generic-error and milestone error-occurred
            // and differ only in page name and error message.
            ReasonCodeKit.KYC_INCOMPLETE ->
                trackPageLoad(
                    pageName = "unable-to-confirm-identity",
                    productId = "FE111",
                    errorType = "generic-error",
                    errorMessage = "cannot-confirm-identity",
                    milestone = "error-occurred"
                )

            ReasonCodeKit.INELIGIBLE ->
                trackPageLoad(
                    pageName = "no-accounts-to-share",
                    productId = "FE111",
                    errorType = "generic-error",
                    errorMessage = "no-eligible-accounts",
                    milestone = "error-occurred"
                )

            ReasonCodeKit.ALREADY_SHARED ->
                trackPageLoad(
                    pageName = "already-shared-info",
                    productId = "FE111",
                    errorType = "generic-error",
                    errorMessage = "accounts-shared-with-kit",
                    milestone = "error-occurred"
                )

            ReasonCodeKit.GENERIC_ERROR ->
                trackPageLoad(
                    pageName = "problem-our-end",
                    productId = "FE111",
                    errorType = "generic-error",
                    errorMessage = "problem-our-end",
                    milestone = "error-occurred"
                )
        }
    }

    /**
     * The default arguments come from the interface declaration, so callers of KitAnalytics may
     * pass only a page name and a product id.
     */
    override fun trackPageLoad(
        pageName: String,
        productId: String,
        errorType: String?,
        errorMessage: String?,
        milestone: String?

    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_KIT_INTEGRATION,
                page = pageName,
                productId = productId,
                contextData = getContextData(errorType, errorMessage, milestone)
            )
        )
    }

    override fun trackAction(
        pageName: String,
        interaction: String,
        productId: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_KIT_INTEGRATION,
                page = pageName,
                interaction = interaction,
                productId = productId
            )
        )
    }

    /**
     * Builds the context map from the non-null values only, so a missing value is left out rather
     * than sent empty; for example, ("generic-error", null, "error-occurred") gives two entries,
     * errortype and milestone.
     */
    private fun getContextData(
        errorType: String?,
        errorMessage: String?,
        milestone: String?
    ): Map<ContextDataKey, String> {
        return buildMap {
            // Entries iterate in insertion order: errortype, errormessage, milestone.
            errorType?.let { put(ContextDataKey(CONTEXT_KEY_ERROR_TYPE), it) }
            errorMessage?.let { put(ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE), it) }
            milestone?.let { put(ContextDataKey(CONTEXT_KEY_MILESTONE), it) }
        }
    }
}
