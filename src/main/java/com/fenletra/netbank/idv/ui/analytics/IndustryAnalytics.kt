/*
 * Binds the industry-selection page name to the base analytics class without adding any tracking
 * methods.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class IndustryAnalytics @Inject constructor(
    analytics: Analytics
) : BaseIdvAnalytics(analytics, PAGE_INDUSTRY)

private const val PAGE_INDUSTRY = "industry-selection"

private const val PAGE_INDUSTRY_SELECTION = "industry-selection"
