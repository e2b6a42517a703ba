/*
 * Wraps the shared Analytics tracker to record overdraft page views, always under one fixed
 * section, and exposes the page names and context key that callers pass in.
 */
package com.fenletra.linesofcredit.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class OverdraftAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackOverdraftDetailPage(
        page: String,
        productCode: String?,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        // A null productCode is forwarded as is, and contextData defaults to empty when callers
        // add no extra keys.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page,
                productId = productCode,
                contextData = contextData
            )
        )
    }
}

private const val SECTION = "overdraft-view"

const val PAGE_SUCCESS = "overdraft-detail"

const val PAGE_FAILURE = "overdraft-detail-error"

const val CONTEXT_KEY_OVERDRAFT = "overdraft-types"
