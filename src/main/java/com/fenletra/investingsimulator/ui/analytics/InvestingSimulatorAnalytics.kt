/*
 * Sends page-load and interaction analytics for the welcome, scenario and error screens through
 * the injected Analytics service. Each public track method fixes or forwards a page name, plus an
 * interaction or milestone. It then delegates to trackPageLoad or trackInteraction, which wrap the
 * values in TrackPageV2Dto or TrackInteractionV2Dto with the same section, sub-section and product
 * id. The class keeps no state beyond the analytics reference, so its methods can be called in any
 * order.
 */
package com.fenletra.investingsimulator.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Class to track the analytics events for sampled experience module
 */
class InvestingSimulatorAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Page names are shared by page-load and interaction events, so welcome and error interactions
     * are reported against the same page as their load events.
     */
    companion object {
        private const val PAGE_WELCOME = "launch"
        private const val PAGE_ERROR = "error"

        private const val INT_VIEW_SCENARIOS = "view-scenarios"
        private const val INT_CONTINUE = "continue"
        private const val INT_DONE = "done"
        private const val INT_OK = "ok"

        private const val MILESTONE_ERROR_OCCURRED = "error-occurred"

        private const val SUB_SECTION = "sampled-experience"
        private const val SECTION = "investing"
        /**
         * This product id string is sent unchanged with every page and interaction event.
         */
        private const val PRODUCT_ID = ";FE143;FE114"
        private const val CONTEXT_KEY_ERROR_MESSAGE = "errormessage"
        private const val CONTEXT_VALUE_GENERIC_ERROR = "something-has-gone-wrong"
    }

    /**
     * Tracks the welcome page load
     */
    fun trackWelcomePageLoad() {
        trackPageLoad(pageName = PAGE_WELCOME)
    }

    /**
     * Tracks the view scenarios interaction on the welcome page
     */
    fun trackViewScenariosAction() {
        trackInteraction(
            interaction = INT_VIEW_SCENARIOS,
            pageName = PAGE_WELCOME
        )
    }

    /**
     * Tracks a scenario page load
     */
    fun trackScenarioPageLoad(
        pageName: String
    ) {
        // Scenario pages have no fixed name, so the caller's name is sent as is. Passing the same
        // name to the continue and done methods reports those interactions against this page.
        trackPageLoad(pageName = pageName)
    }

    /**
     * Tracks the continue interaction on a scenario page
     */
    fun trackScenarioContinueAction(
        pageName: String
    ) {
        trackInteraction(
            interaction = INT_CONTINUE,
            pageName = pageName
        )
    }

    /**
     * Tracks the done interaction on a scenario page
     */
    fun trackScenarioDoneAction(
        pageName: String
    ) {
        trackInteraction(
            interaction = INT_DONE,
            pageName = pageName
        )
    }

    /**
     * Tracks the error page load with the error occurred milestone
     */
    fun trackErrorPageLoad() {
        // Only the error page load carries a milestone and context data. Its error message is
        // always the generic value, whatever error led to the page.
        trackPageLoad(
            milestone = MILESTONE_ERROR_OCCURRED,
            pageName = PAGE_ERROR,
            contextData = mapOf(
                ContextDataKey(key = CONTEXT_KEY_ERROR_MESSAGE) to CONTEXT_VALUE_GENERIC_ERROR
            )
        )
    }

    /**
     * Tracks the ok interaction on the error page
     */
    fun trackErrorOkAction() {
        trackInteraction(
            interaction = INT_OK,
            pageName = PAGE_ERROR
        )
    }

    /**
     * Builds one interaction event. The milestone and contextData parameters default to null and
     * an empty map, and every caller in this class relies on those defaults. The interaction
     * parameter is nullable but has no default, so it must be passed explicitly.
     */
    fun trackInteraction(
        pageName: String,
        milestone: String? = null,
        interaction: String?,
        contextData: Map<ContextDataKey, String> = emptyMap()
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                page = pageName,
                // Interaction
                interaction = interaction,
                // Context
                section = SECTION,
                subSection = SUB_SECTION,
                productId = PRODUCT_ID,
                // Extras
                contextData = contextData,
                milestone = milestone
            )
        )
    }

    /**
     * Works like trackInteraction, with the same fixed section, sub-section and product id, but
     * has no interaction field.
     */
    fun trackPageLoad(
        pageName: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = emptyMap()
    ) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                page = pageName,
                section = SECTION,
                subSection = SUB_SECTION,
                productId = PRODUCT_ID,
                milestone = milestone,
                // Extras
                contextData = contextData
            )
        )
    }
}
