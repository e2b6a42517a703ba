/*
 * Declares the page-view and interaction tracking calls the home hub makes, implemented by
 * HomeHubInLifeAnalyticsImpl.
 */
package com.fenletra.homehubinlife.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

interface HomeHubInLifeAnalytics {

    /**
     * productId defaults to PRODUCT_HOME_BUYING, but callers may pass another value or null.
     */
    fun trackHomeBuyingPage(
        section: String,
        subSection: String? = null,
        page: String?,
        contextData: Map<ContextDataKey, String>? = null,
        productId: String? = PRODUCT_HOME_BUYING
    )

    fun trackHomeBuyingInteraction(
        section: String,
        subSection: String? = null,
        page: String?,
        interaction: String,
        contextData: Map<ContextDataKey, String>? = null
    )
}
