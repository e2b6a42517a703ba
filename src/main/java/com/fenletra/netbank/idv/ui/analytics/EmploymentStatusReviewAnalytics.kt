/*
 * Reports analytics for the employment-confirm-details page. The confirm click goes through the
 * base class, and a separate completion page view named pass is sent with its own milestone.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class EmploymentStatusReviewAnalytics @Inject constructor(
    private val analytics: Analytics
) : BaseIdvAnalytics(analytics, PAGE_EMPLOYMENT_DETAILS_REVIEW) {

    fun trackConfirmClick() {
        trackInteraction(INT_CONFIRM)
    }

    /**
     * Tracks the page through analytics.trackPageV2 directly instead of trackPageShow.
     */
    fun trackIdvCompleted() {
        analytics.trackPageV2(
            buildIdvState(
                pageName = PAGE_IDV_COMPLETED,
                milestone = MILESTONE_IDV_COMPLETED
            )
        )
    }
}

private const val PAGE_EMPLOYMENT_DETAILS_REVIEW = "employment-confirm-details"
private const val INT_CONFIRM = "confirm"
private const val MILESTONE_IDV_COMPLETED = "ecv-complete"
private const val PAGE_IDV_COMPLETED = "pass"
