/*
 * Declares the digital-identity analytics calls, which DefaultDigitalIdentityAnalytics implements.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.analytics

import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ReasonCode

interface DigitalIdentityAnalytics {
    /**
     * The error fields default to null, so a plain page load needs only a page name and a product
     * ID.
     */
    fun trackPageLoad(
        pageName: String,
        productId: String,
        errorType: String? = null,
        errorMessage: String? = null,
        milestone: String? = null
    )
    fun trackAction(pageName: String, interaction: String, productId: String)
    fun trackGenericConsentError()
    fun trackGenericErrorPage()
    fun trackPage(reasonCode: ReasonCode)
}
