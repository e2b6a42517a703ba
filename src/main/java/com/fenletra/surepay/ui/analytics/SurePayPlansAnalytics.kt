/*
 * Converts the UI-level PageAnalytics and InteractionAnalytics records into the V2 DTOs of the
 * injected Analytics service and passes them on. It keeps no state of its own. Each call copies
 * the fields one to one, except that page context entries with null values are dropped.
 */
package com.fenletra.surepay.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class SurePayPlansAnalytics @Inject constructor(private val analytics: Analytics) {
    /**
     * For example, a map of ERROR_TYPE_KEY to "plan" and ERROR_MESSAGE_KEY to null reaches
     * trackPageV2 with only the ERROR_TYPE_KEY entry.
     */
    fun trackPage(data: PageAnalytics) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = data.section,
                page = data.page,
                subSection = data.subSection,
                milestone = data.milestone,
                productId = data.productId,
                // Context entries without a value are not sent.
                contextData = data.contextData.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
            )
        )
    }

    /**
     * Interactions have no milestone or context data, so only the five identifying fields are
     * passed.
     */
    fun trackInteraction(data: InteractionAnalytics) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = data.section,
                page = data.page,
                subSection = data.subSection,
                interaction = data.interaction,
                productId = data.productId
            )
        )
    }
}
