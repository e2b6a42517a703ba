package com.fenletra.netbank.ui.homebuyingcompanion.analytics

import com.fenletra.netbank.analytics.ContextDataKey

interface HomeBuyingAnalytics {
    fun trackDashboardTilePage(
        productId: String,
        page: String,
        contextData: Map<String, Any>,
    )
    /**
     * Passing null skips tracking entirely; the empty-string default does not.
     */
    fun trackDashboardTileInteraction(
        productId: String,
        page: String,
        contextData: Map<String, Any>,
        interactions: String? = "",
    )

    /**
     * Default page name for implementers that do not override it.
     */
    val pageName: String
        get() = "my-hub"

    companion object {
        /**
         * Shared mutable state held on the interface's companion; any caller can replace it, and
         * nothing in these classes reads it.
         */
        var homeBuyingContextData: Map<ContextDataKey, String> = mutableMapOf()
    }

    fun trackHomeBuyingPage(
        section: String,
        subSection: String? = null,
        page: String? = null,
        contextData: Map<ContextDataKey, String>? = null,
    )

    fun trackHomeBuyingInteraction(
        section: String,
        subSection: String? = null,
        page: String? = null,
        interaction: String,
        contextData: Map<ContextDataKey, String>? = null,
    )

    fun trackCoPilotInteraction(
        section: String,
        subSection: String? = null,
        page: String? = null,
        interaction: String,
        contextData: Map<ContextDataKey, String>? = null,
    )
}
