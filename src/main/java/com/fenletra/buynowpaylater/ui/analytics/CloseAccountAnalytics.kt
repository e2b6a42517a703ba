package com.fenletra.buynowpaylater.ui.analytics

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsInteraction
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Wraps Analytics for the account closure flow. Content-driven overloads take
 * AnalyticsPage/AnalyticsInteraction models, the others take raw strings.
 */
class CloseAccountAnalytics @Inject constructor(private val analytics: Analytics) {
    companion object {
        /**
         * Shared section, page and context values for the closure flow, exposed publicly so
         * callers can build AnalyticsPage/AnalyticsInteraction models or context data.
         */
        const val SECTION = "cards-accounts"
        const val REASONS_PAGE = "close-reasons"
        const val CLOSE_REASONS_ALERT = "close-reasons-alert"
        const val CLOSURE_ERROR_PAGE = "close-generic-error"
        const val MILESTONE_ERROR = "error-occurred"
        const val INTERACTION_CANCEL_CLOSE = "cancel-close"
        const val INTERACTION_CONFIRM_CLOSE = "confirm-close"
        const val INTERACTION_OK = "ok"

        /**
         * Context data keys used when reporting a closure error, paired with the CONTEXT_VALUE_
         * constants below.
         */
        const val CONTEXT_KEY_ERROR_TYPE = "errortype"
        const val CONTEXT_KEY_ERROR_MESSAGE = "errormessage"
        const val CONTEXT_KEY_BUTTON_DETAIL = "buttondetail"

        const val CONTEXT_VALUE_GENERIC_ERROR = "generic-error"
        const val CONTEXT_VALUE_ERROR_MESSAGE = "problem-on-our-end"
    }

    /**
     * Track page information
     * @param analyticsPage page details
     *
     * @param salesProductId product code of the sales product the page is being viewed for.
     */
    fun trackPageLoad(
        analyticsPage: AnalyticsPage,
        salesProductId: String? = null
    ) {
        // Null section or page from the content model becomes an empty string, since the DTO takes
        // non-null values. String context keys are wrapped in ContextDataKey, and a null map
        // becomes an empty one.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = analyticsPage.section.orEmpty(),
                page = analyticsPage.page.orEmpty(),
                subSection = analyticsPage.subSection,
                productId = salesProductId,
                milestone = analyticsPage.milestone,
                contextData = analyticsPage.contextData?.mapKeys { entry ->
                    ContextDataKey(
                        key = entry.key
                    )
                }.orEmpty()
            )
        )
    }

    /**
     * For tracking user interaction
     * @param analyticsInteraction In order to track a user interaction,
     * we first need to specify the following analytics interaction model,
     *
     * salesProductId product code of the sales product the page is being viewed for.
     */
    fun trackInteraction(
        analyticsInteraction: AnalyticsInteraction,
        salesProductId: String? = null
    ) {
        // Same null handling as trackPageLoad(AnalyticsPage): null section/page become "", and
        // contextData keys are wrapped as ContextDataKey, or an empty map is used if it is absent.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = analyticsInteraction.section.orEmpty(),
                page = analyticsInteraction.page.orEmpty(),
                subSection = analyticsInteraction.subsection,
                interaction = analyticsInteraction.interaction,
                milestone = analyticsInteraction.milestone,
                productId = salesProductId,
                contextData = analyticsInteraction.contextData?.mapKeys { entry ->
                    ContextDataKey(
                        key = entry.key
                    )
                }.orEmpty()
            )
        )
    }

    /**
     * Track page information
     * @param page page name
     * @param section page section
     * @param salesProductId product code of the sales product the page is being viewed for.
     * @param milestone milestone to track
     * @param contextData optional map of context data keys with dynamic values to track
     */
    fun trackPageLoad(
        page: String,
        section: String,
        salesProductId: String? = null,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String>? = null
    ) {
        // No subsection is sent by this overload. A null contextData is sent as an empty map.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = section,
                page = page,
                productId = salesProductId,
                milestone = milestone,
                contextData = contextData.orEmpty()
            )
        )
    }

    /**
     * For tracking user interaction
     * @param page page name
     * @param section page section
     * @param interaction interaction to track
     * @param salesProductId product code of the sales product the page is being viewed for.
     * @param milestone milestone to track
     * @param contextData optional map of context data keys with dynamic values to track
     */
    fun trackInteraction(
        page: String,
        section: String,
        interaction: String,
        milestone: String? = null,
        salesProductId: String? = null,
        contextData: Map<ContextDataKey, String>? = null
    ) {
        // Note that the parameter order differs from the model-based overload: milestone comes
        // before salesProductId, so positional callers must follow it.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = section,
                page = page,
                interaction = interaction,
                milestone = milestone,
                productId = salesProductId,
                contextData = contextData.orEmpty()
            )
        )
    }
}
