/*
 * An account-selection interaction that carries a product id derived from salesProductId, always
 * in the "settings" sub-section and with no extra context data.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

data class SettingsEditAccountTrackInteraction(
    val salesProductId: String,
    override val interactionName: String,
    override val pageName: String
) : InteractionAnalytics {
    override val subSec = "settings"
    override val additionalData: Map<ContextDataKey, String> = emptyMap()
    override val productId = getProductId(salesProductId)
}
