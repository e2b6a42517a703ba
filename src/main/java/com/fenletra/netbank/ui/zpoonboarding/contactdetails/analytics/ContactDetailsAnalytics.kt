/*
 * Connects the contact-details page to the shared zero-product analytics base by passing it the
 * injected Analytics and a fixed page key.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

private const val PAGE_CONTACT_DETAILS = "contact-details"

class ContactDetailsAnalytics @Inject constructor(
    analytics: Analytics,
) : BaseZeroProductAnalytics(
    analytics,
    PAGE_CONTACT_DETAILS
)
