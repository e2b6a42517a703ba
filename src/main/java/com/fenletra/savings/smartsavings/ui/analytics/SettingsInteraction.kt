/*
 * A general settings interaction whose sub-section may be null; its additionalData is always an
 * empty map.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

data class SettingsInteraction(
    override val interactionName: String,
    override val pageName: String,
    override val subSec: String?
) : InteractionAnalytics {
    override val additionalData: Map<ContextDataKey, String> = emptyMap()
}
