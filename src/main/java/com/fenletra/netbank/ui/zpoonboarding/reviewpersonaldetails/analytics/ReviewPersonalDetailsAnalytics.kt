/*
 * Binds the review-your-details page name to the shared zero-product analytics base, so each
 * tracking call carries that page.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

private const val PAGE_REVIEW_PERSONAL_DETAILS = "review-your-details"

class ReviewPersonalDetailsAnalytics @Inject constructor(
    analytics: Analytics,
) : BaseZeroProductAnalytics(analytics, PAGE_REVIEW_PERSONAL_DETAILS)
