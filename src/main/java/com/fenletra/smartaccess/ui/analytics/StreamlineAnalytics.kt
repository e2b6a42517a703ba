package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics

private const val PAGE_STREAMLINE = "streamline-basic"

/**
 * Streamline page, using only the base tracking.
 */
internal class StreamlineAnalytics(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_STREAMLINE)
