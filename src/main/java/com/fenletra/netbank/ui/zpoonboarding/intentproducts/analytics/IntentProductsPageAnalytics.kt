package com.fenletra.netbank.ui.zpoonboarding.intentproducts.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

/**
 * Page name passed to the base analytics class, so every event tracked here is attributed to the
 * intent page.
 */
private const val PAGE_INTENT = "intent"

class IntentProductsPageAnalytics @Inject constructor(analytics: Analytics) :
    BaseZeroProductAnalytics(analytics, PAGE_INTENT) {
    /**
     * Triggers the analytics interaction for selecting intent product clicked tap.
     *
     * @param analyticsTag The primary tag data to be applied to the analytics event.
     *                     Its value can be any string that identifies an interaction
     *                     In this case, the "id" of the tap.
     */
    fun trackIntentGoToNextClick(
        analyticsTag: String,
        mileStone: String?,
        contextData: Map<String, String> = emptyMap(),
    ) {
        // Each context key is wrapped as a ContextDataKey with false as its second argument; the
        // values pass through unchanged, and an empty map adds no context data.
        trackInteractionWithTag(
            tag = analyticsTag,
            milestone = mileStone,
            contextData = contextData
                .mapKeys { ContextDataKey(key = it.key, false) },
        )
    }
}
