/*
 * Forwards PredictedPayAnalytics calls to the shared Analytics tracker. Each trackInteraction call
 * builds one TrackInteractionV2Dto from the page, section, product id, milestone and context data,
 * and passes it to trackInteractionV2.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import javax.inject.Inject

class PredictedPayAnalyticsImpl @Inject constructor(
    private val analytics: Analytics,
) : PredictedPayAnalytics {
    override fun trackInteraction(
        page: String,
        section: String,
        productId: String,
        contextData: Map<String, String>?,
        interaction: String,
        milestone: String?,
    ) {
        // A null contextData becomes an empty map. Otherwise each string key is wrapped as
        // ContextDataKey(key, false) and keeps its value, so {tilename=x} becomes
        // {ContextDataKey(tilename, false)=x}.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = section,
                page = page,
                milestone = milestone,
                productId = productId,
                contextData = contextData?.map { ContextDataKey(it.key, false) to it.value }?.toMap() ?: emptyMap(),
            ),
        )
    }
}
