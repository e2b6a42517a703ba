/*
 * Holds the fields of one page view, including the optional milestone and the context entries that
 * SurePayPlansAnalytics.trackPage forwards.
 */
package com.fenletra.surepay.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey

data class PageAnalytics(
    val productId: String,
    val page: String,
    val section: String,
    val subSection: String? = null,
    val milestone: String? = null,
    val contextData: Map<ContextDataKey, String?> = emptyMap()
)
