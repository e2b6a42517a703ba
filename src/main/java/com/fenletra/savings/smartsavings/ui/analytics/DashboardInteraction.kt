/*
 * Dashboard interaction event where only the name varies: the page is "dashboard", the sub-section
 * is null and there is no context data.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

data class DashboardInteraction(
    override val interactionName: String
) : InteractionAnalytics {
    override val subSec: String? = null
    override val pageName: String = "dashboard"
    override val additionalData: Map<ContextDataKey, String> = emptyMap()
}
