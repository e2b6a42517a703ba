/*
 * Injectable IDV analytics whose page name is always the occupation selection constant declared
 * below.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class OccupationAnalytics @Inject constructor(analytics: Analytics) : BaseIdvAnalytics(analytics, PAGE_OCCUPATION_SELECTION)

private const val PAGE_OCCUPATION_SELECTION = "role-selection"
