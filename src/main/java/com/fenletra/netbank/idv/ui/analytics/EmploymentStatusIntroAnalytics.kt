/*
 * Reports the next button click on the employment-details page, passing only the interaction label
 * next.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class EmploymentStatusIntroAnalytics @Inject constructor(
    analytics: Analytics
) : BaseIdvAnalytics(analytics, PAGE_EMPLOYMENT_DETAILS) {

    fun trackNextClick() {
        trackInteraction(INT_NEXT)
    }
}

private const val PAGE_EMPLOYMENT_DETAILS = "employment-details"
private const val INT_NEXT = "next"
