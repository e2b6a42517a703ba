/*
 * Binds the shared zero-product analytics base to the review-contact-details page key, so its
 * tracking calls report under that page.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

private const val PAGE_REVIEW_CONTACT_DETAILS = "review-contact-details"

/**
 * Analytics tracking for the Review Contact Details page.
 */

class ReviewContactDetailsAnalytics @Inject constructor(analytics: Analytics) :
    BaseZeroProductAnalytics(analytics, PAGE_REVIEW_CONTACT_DETAILS)
