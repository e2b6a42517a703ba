/*
 * Sends digital-identity screen events to the injected Analytics service, all under the
 * "digital-id" section. trackPageLoad builds a page DTO whose context data holds only the error
 * details it was given. trackAction builds an interaction DTO and passes no context data. The
 * generic-error and reason-code methods are presets: each picks a page name and error values from
 * Constants and calls trackPageLoad, so all of them build their page events the same way. No state
 * is kept between calls beyond the injected Analytics.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.ERROR
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.ERROR_MESSAGE_ELIGIBILITY_API_FAILURE
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.ERROR_MESSAGE_NO_KYC
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.ERROR_MESSAGE_NO_KYC_IN_5YEARS
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.ERROR_MESSAGE_UNABLE_TO_COMPLETE_VERIFICATION
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.ERROR_MESSAGE_UNDER18
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.ERROR_MILESTONE
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.ERROR_TYPE_BACKEND_ERROR
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.ERROR_TYPE_ELIGIBILITY
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.ERROR_TYPE_ERROR
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.PAGE_CONSENT
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.PAGE_ELIGIBILITY_FAILURE
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.Constants.PRODUCT_ID
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ReasonCode
import javax.inject.Inject

/**
 * Section name set on every page and interaction DTO sent from this class.
 */
private const val SECTION_DIGITAL_IDENTITY = "digital-id"
/**
 * Context-data key names; getContextData writes a key only when its matching argument is non-null.
 */
private const val CONTEXT_KEY_ERROR_TYPE = "errortype"
private const val CONTEXT_KEY_ERROR_MESSAGE = "errormessage"
private const val CONTEXT_KEY_MILESTONE = "milestone"

class DefaultDigitalIdentityAnalytics @Inject constructor(private val analytics: Analytics) : DigitalIdentityAnalytics {
    override fun trackPageLoad(
        pageName: String,
        productId: String,
        errorType: String?,
        errorMessage: String?,
        milestone: String?
    ) {
        // pageName and productId go into the DTO as given, while the three optional error fields
        // become context data.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_DIGITAL_IDENTITY,
                page = pageName,
                productId = productId,
                contextData = getContextData(errorType, errorMessage, milestone)
            )
        )
    }

    /**
     * No context data is passed here, so error details cannot be attached to an interaction event.
     */
    override fun trackAction(pageName: String, interaction: String, productId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_DIGITAL_IDENTITY,
                page = pageName,
                interactionType = interaction,
                productId = productId
            )
        )
    }

    /**
     * The page name is the style constant ERROR ("error"), so changing that style value also
     * renames this analytics page.
     */
    override fun trackGenericConsentError() {
        trackPageLoad(ERROR, PRODUCT_ID, ERROR_TYPE_BACKEND_ERROR, ERROR_MESSAGE_ELIGIBILITY_API_FAILURE, ERROR_MILESTONE)
    }

    /**
     * Sends the same page as trackGenericConsentError but with type generic-error and message
     * unable-to-complete-verification.
     */
    override fun trackGenericErrorPage() {
        trackPageLoad(
            ERROR,
            PRODUCT_ID,
            ERROR_TYPE_ERROR,
            ERROR_MESSAGE_UNABLE_TO_COMPLETE_VERIFICATION,
            ERROR_MILESTONE,
        )
    }

    /**
     * IS_ELIGIBLE loads the consent page with no context data. UNDER_EIGHTEEN, NO_KYC and
     * KYC_REFRESH_FLOW each load eligibility-failure with type eligibility-error, their own
     * message and milestone error-occurred.
     */
    override fun trackPage(reasonCode: ReasonCode) {
        // Any other code, such as GENERIC_ERROR or KYC_REFRESH_ERROR, falls to the empty else
        // branch and sends nothing.
        when (reasonCode) {
            // The default arguments leave all three error fields null, so getContextData returns
            // an empty map.
            ReasonCode.IS_ELIGIBLE -> trackPageLoad(PAGE_CONSENT, PRODUCT_ID)
            // KYC_REFRESH_FLOW reports no-kyc-in-the-past-5-years rather than no-kyc, so the two
            // failure pages stay distinct in reports.
            ReasonCode.KYC_REFRESH_FLOW -> trackPageLoad(
                PAGE_ELIGIBILITY_FAILURE,
                PRODUCT_ID,
                ERROR_TYPE_ELIGIBILITY,
                ERROR_MESSAGE_NO_KYC_IN_5YEARS,
                ERROR_MILESTONE,
            )
            ReasonCode.NO_KYC -> trackPageLoad(
                PAGE_ELIGIBILITY_FAILURE,
                PRODUCT_ID,
                ERROR_TYPE_ELIGIBILITY,
                ERROR_MESSAGE_NO_KYC,
                ERROR_MILESTONE,
            )
            ReasonCode.UNDER_EIGHTEEN -> trackPageLoad(
                PAGE_ELIGIBILITY_FAILURE,
                PRODUCT_ID,
                ERROR_TYPE_ELIGIBILITY,
                ERROR_MESSAGE_UNDER18,
                ERROR_MILESTONE,
            )
            else -> {}
        }
    }

    /**
     * Skips each null argument. For example, ("eligibility-error", null, "error-occurred") yields
     * only errortype and milestone entries, and all-null input yields an empty map.
     */
    private fun getContextData(
        errorType: String?,
        errorMessage: String?,
        milestone: String?
    ): Map<ContextDataKey, String> {
        // The map is built entry by entry, then returned typed as a read-only Map.
        val contextData = mutableMapOf<ContextDataKey, String>()
        errorType?.let { contextData.put(ContextDataKey(CONTEXT_KEY_ERROR_TYPE), it) }
        errorMessage?.let { contextData.put(ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE), it) }
        milestone?.let { contextData.put(ContextDataKey(CONTEXT_KEY_MILESTONE), it) }
        return contextData
    }
}
