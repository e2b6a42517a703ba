package com.fenletra.netbank.idv.ui.analytics

import androidx.annotation.Keep
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey

/**
 * [BaseIdvAnalytics] is responsible for exposing common functionality that goes into building analytics objects for
 * the identity verification journey.
 * All common, reusable pieces of logic should go into this class and only use specific terminology associated with the
 * identity verification journey as opposed to other states of Digital ID.
 *
 * @param analytics [Analytics] instance to be used to record analytics.
 * @param fallbackPageName Fall back page name to be used in case [pageName] is not overridden when calling any
 * analytics methods.
 */
@Keep
open class BaseIdvAnalytics(
    private val analytics: Analytics,
    private val fallbackPageName: String
) {
    /**
     * Per-instance flag: each analytics object records at most one page view for its lifetime.
     */
    private var isPageShown: Boolean = false

    /**
     * Tracks interaction analytics.
     *
     * @param interaction Interaction string.
     * @param pageName Name of page being tracked. If not provided, default page name will be used.
     * @param milestone Digital sign-up journey milestone.
     * @param contextData [Map] of additional data to be sent along with event.
     */
    fun trackInteraction(
        interaction: String,
        pageName: String? = null,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = mapOf()
    ) {
        // A null pageName falls back to the page name given at construction.
        val interactionEvent = buildIdvInteraction(
            pageName = pageName ?: fallbackPageName,
            interaction = interaction,
            milestone = milestone,
            contextData = contextData
        )
        analytics.trackInteractionV2(trackInteractionV2Dto = interactionEvent)
    }

    /**
     * Tracks page load analytics and prevents duplicate tracking calls for page load analytics.
     *
     * @param pageName Name of page being tracked. If not provided, default page name will be used.
     * @param milestone Digital sign-up journey milestone.
     * @param contextData [Map] of additional data to be sent along with event.
     */
    fun trackPageShow(
        pageName: String? = null,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = mapOf()
    ) {
        // Repeat calls are ignored even with a different pageName or contextData; only the first
        // call's values are sent.
        if (isPageShown) {
            return
        }
        val buildStatus = buildIdvState(
            pageName = pageName ?: fallbackPageName,
            contextData = contextData,
            milestone = milestone
        )
        analytics.trackPageV2(trackPageV2Dto = buildStatus)
        // Set only after the tracking call returns, so if trackPageV2 throws, a later call tries
        // again.
        isPageShown = true
    }
}
