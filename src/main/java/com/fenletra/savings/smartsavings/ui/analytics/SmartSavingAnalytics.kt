/*
 * Converts smart-savings interaction and page objects into tracking DTOs and hands them to the
 * shared Analytics V2 tracking calls. The interaction DTO is read as a property, while the page
 * DTO comes from calling getTrackPageDto().
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class SmartSavingAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    fun tagInteraction(interaction: InteractionAnalytics) {
        analytics.trackInteractionV2(interaction.trackInteractionDto)
    }

    fun tagState(state: PageAnalytics) {
        analytics.trackPageV2(state.getTrackPageDto())
    }
}
