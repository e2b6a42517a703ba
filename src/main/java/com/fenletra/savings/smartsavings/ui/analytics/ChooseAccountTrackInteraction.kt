/*
 * Interaction event for choosing an account, with sub-section "onboarding" and no context data;
 * its product id is built from salesProductId.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

internal data class ChooseAccountTrackInteraction(
    val salesProductId: String,
    override val interactionName: String,
    override val pageName: String
) : InteractionAnalytics {
    override val subSec: String = "onboarding"
    override val additionalData: Map<ContextDataKey, String> = emptyMap()
    /**
     * An empty salesProductId gives just the fixed product code; any other value gives the
     * combined form from getProductId.
     */
    override val productId = getProductId(salesProductId)
}
