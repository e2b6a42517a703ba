/*
 * A fixed "save" interaction on the "max-transfer" page in the "settings" sub-section, where only
 * the context data varies and it defaults to empty.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

data class SettingsSaveEditMaxTransferInteraction(
    override val additionalData: Map<ContextDataKey, String> = emptyMap()
) : InteractionAnalytics {
    override val interactionName = "save"
    override val pageName = "max-transfer"
    override val subSec = "settings"
}
