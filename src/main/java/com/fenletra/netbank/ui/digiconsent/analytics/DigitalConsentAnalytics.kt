/*
 * Contract for recording digital consent page views and interactions; both take a product id and
 * section, with sub-section, page and context data optional.
 */
package com.fenletra.netbank.ui.digiconsent.analytics

import com.fenletra.netbank.analytics.ContextDataKey

/**
 * tracking analytic when digital consent page viewed or interacted with by user
 */
interface DigitalConsentAnalytics {
    fun trackDigitalConsentPage(
        productId: String,
        section: String,
        subSection: String? = null,
        page: String? = null,
        contextData: Map<ContextDataKey, String>? = null
    )

    /**
     * The required interaction comes after the optional page, so callers pass it by name or supply
     * the earlier arguments.
     */
    fun trackDigitalConsentInteraction(
        productId: String,
        section: String,
        subSection: String? = null,
        page: String? = null,
        interaction: String,
        contextData: Map<ContextDataKey, String>? = null
    )
}
