/*
 * Gives the full terms screen its analytics by passing this page name to BaseZeroProductAnalytics,
 * adding no tracking methods of its own.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

/**
 * This constant is private to this file, so it does not clash with the same-named constant for the
 * shorter terms screen.
 */
private const val PAGE_TERMS_AND_CONDITIONS = "full-terms-and-conditions"

/**
 * Analytics class for Zero Product Onboarding Full Terms & Conditions screen.
 */
class TermsAndConditionsFullAnalytics @Inject constructor(
    analytics: Analytics
) : BaseZeroProductAnalytics(
    analytics = analytics,
    pageName = PAGE_TERMS_AND_CONDITIONS
)
