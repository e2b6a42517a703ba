/*
 * Gives the shared zero-product analytics base the begin-info page name, as an injectable class
 * the begin-info view model tracks through.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

private const val PAGE_BEGIN_INFO = "eligibility"

class BeginInfoAnalytics @Inject constructor(
    analytics: Analytics,
) : BaseZeroProductAnalytics(analytics, PAGE_BEGIN_INFO)
