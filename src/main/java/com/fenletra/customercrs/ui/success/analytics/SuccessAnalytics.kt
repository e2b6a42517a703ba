package com.fenletra.customercrs.ui.success.analytics

import com.fenletra.customercrs.ui.analytics.BaseCrsAnalytics
import com.fenletra.netbank.analytics.Analytics

/**
 * Page name attached to every event sent through this class.
 */
private const val PAGE_SUCCESS = "crs-confirmation"

internal class SuccessAnalytics(
    analytics: Analytics
) : BaseCrsAnalytics(analytics, PAGE_SUCCESS)
