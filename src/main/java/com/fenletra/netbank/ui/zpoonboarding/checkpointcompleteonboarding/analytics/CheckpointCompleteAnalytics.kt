/*
 * Reports the onboarding-complete page view to analytics, tagging it with the sale-complete
 * milestone through the shared zero-product analytics base class.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

private const val PAGE_CHECKPOINT_COMPLETE = "onboarding-complete"

private const val MILESTONE_SALE_COMPLETE = "sale-complete"

class CheckpointCompleteAnalytics @Inject constructor(
    analytics: Analytics,
) : BaseZeroProductAnalytics(
    analytics = analytics,
    pageName = PAGE_CHECKPOINT_COMPLETE,
) {
    fun trackPageShown(
        analyticsPage: String?,
        contextData: Map<String, String> = emptyMap(),
    ) {
        // Caller-supplied string keys are each wrapped in a ContextDataKey with false as the
        // second argument before being passed on; the default empty map forwards no extra context.
        trackPageShownWithProperties(
            analyticsPage = analyticsPage,
            milestone = MILESTONE_SALE_COMPLETE,
            contextData = contextData
                .map { entry -> ContextDataKey(entry.key, false) to entry.value }
                .toMap(),
        )
    }
}
