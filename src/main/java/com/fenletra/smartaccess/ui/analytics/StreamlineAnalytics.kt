/*
 * Streamline-basic screen analytics that reuses base tracking and just sets the default page name.
 */
package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

private const val PAGE_STREAMLINE = "streamline-basic"

internal class StreamlineAnalytics @Inject constructor(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_STREAMLINE)
