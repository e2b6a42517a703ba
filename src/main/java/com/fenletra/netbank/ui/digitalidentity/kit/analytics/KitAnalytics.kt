/*
 * Contract for the KIT flow's analytics: page loads with optional error details, a page chosen by
 * reason code, and user interactions.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.analytics

import com.fenletra.netbank.ui.digitalidentity.kit.utils.ReasonCodeKit

interface KitAnalytics {
    fun trackPageLoad(
        pageName: String,
        productId: String,
        errorType: String? = null,
        errorMessage: String? = null,
        milestone: String? = null
    )
    fun trackPage(reasonCode: ReasonCodeKit)
    fun trackAction(pageName: String, interaction: String, productId: String)
}
