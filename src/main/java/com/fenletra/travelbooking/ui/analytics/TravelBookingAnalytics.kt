/*
 * Turns travel booking user actions and screen loads into analytics events. Click handlers build a
 * TrackInteractionV2Dto and send it through trackInteractionV2, while screen loads build a
 * TrackPageV2Dto for trackPageV2. Every event carries the shared PRODUCT_ID. All but
 * trackDisclosureScreenLoaded also use the fixed SECTION_NAME; that method takes its section from
 * the caller. Only the continue click sets a milestone among the interactions. The error and
 * ineligible page events add a contextData map of error type and message, and the generic error
 * event also records which endpoint failed.
 */
package com.fenletra.travelbooking.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Stateless wrapper; the injected Analytics instance does the actual sending, so each call results
 * in exactly one tracking call.
 */
class TravelBookingAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Helper to calculate [ErrorFromKey] value
     * based on the [ContextDataErrorFrom].
     */
    private fun getContextDataErrorFromValue(
        contextDataErrorFrom: ContextDataErrorFrom?
    ): String = when (contextDataErrorFrom) {
        // A null argument and ELIGIBILITY_ENDPOINT both fall to the else branch. For example,
        // trackErrorScreenLoaded() with no argument reports errorfrom as "eligibility-api-error".
        ContextDataErrorFrom.ACKNOWLEDGEMENT_ENDPOINT -> ContextDataErrorFrom.ACKNOWLEDGEMENT_ENDPOINT.value
        // Each explicit branch returns its own enum value's string, so adding an enum constant
        // without a branch would silently report the eligibility value.
        ContextDataErrorFrom.REDIRECTION_ENDPOINT -> ContextDataErrorFrom.REDIRECTION_ENDPOINT.value
        else -> ContextDataErrorFrom.ELIGIBILITY_ENDPOINT.value
    }

    /**
     * Track the click on continue
     */
    fun trackClickContinue(interaction: String) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_NAME,
            page = DISCLOSURE_PAGE,
            interactionType = interaction,
            milestone = MILESTONE_COMPLETE,
            productId = PRODUCT_ID
        )
    )

    /**
     * Track the click on ok
     */
    fun trackClickOk(page: String) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_NAME,
            page = page,
            interactionType = OK_BUTTON,
            productId = PRODUCT_ID
        )
    )

    /**
     * Track the click on the privacy policy
     */
    fun trackClickPrivacyPolicy(interaction: String) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_NAME,
            page = DISCLOSURE_PAGE,
            interactionType = interaction,
            productId = PRODUCT_ID
        )
    )

    /**
     * Track the click on close
     */
    fun trackCloseScreen(page: String) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION_NAME,
            page = page,
            interactionType = CLOSE_BUTTON,
            productId = PRODUCT_ID
        )
    )

    /**
     * Track the disclosure screen being loaded
     */
    fun trackDisclosureScreenLoaded(page: String, section: String) = analytics.trackPageV2(
        TrackPageV2Dto(
            section = section,
            page = page,
            milestone = MILESTONE_START,
            productId = PRODUCT_ID
        )
    )

    /**
     * Track the error screen being loaded with the
     * [ErrorFromKey] set based on the optional [ContextDataErrorFrom].
     */
    fun trackErrorScreenLoaded(
        contextDataErrorFrom: ContextDataErrorFrom? = null
    ) = analytics.trackPageV2(
        TrackPageV2Dto(
            section = SECTION_NAME,
            page = ERROR_PAGE,
            milestone = MILESTONE_ERROR,
            productId = PRODUCT_ID,
            contextData = mapOf(
                ErrorTypeKey to GENERIC_ERROR,
                ErrorMessageKey to GENERIC_ERROR_MESSAGE,
                ErrorFromKey to getContextDataErrorFromValue(contextDataErrorFrom)
            )
        )
    )

    /**
     * Track the ineligible screen being loaded
     */
    fun trackIneligibleScreenLoaded() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = SECTION_NAME,
            page = INELIGIBLE_PAGE,
            milestone = MILESTONE_ERROR,
            productId = PRODUCT_ID,
            contextData = mapOf(
                ErrorTypeKey to ACCESS_ERROR,
                ErrorMessageKey to INELIGIBLE_ERROR
            )
        )
    )
}
