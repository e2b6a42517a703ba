/*
 * Concession-card screen analytics; the base class does all tracking, and this class only supplies
 * the default page name.
 */
package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

private const val PAGE_CONCESSION_CARD = "concession-card"

internal class ConcessionCardAnalytics @Inject constructor(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_CONCESSION_CARD)
