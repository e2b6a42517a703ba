/*
 * Contract for reporting one user interaction on a page for a product.
 */
package com.fenletra.managecreditcard.limit.ui.api.analytics

interface ManageCreditCardLimitAnalytics {
    fun trackInteraction(
        pageName: String,
        interaction: String,
        salesProductId: String
    )
}
