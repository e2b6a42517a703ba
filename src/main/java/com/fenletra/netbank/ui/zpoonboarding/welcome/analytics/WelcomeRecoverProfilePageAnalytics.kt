/*
 * Ties the shared zero product analytics base to one fixed page name, and the injected constructor
 * lets the container build it.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

/**
 * Passed to the base class as the page name, so editing it changes the page these events report
 * under.
 */
private const val PAGE_NAME = "recover-profile"

/**
 * Recover Profile Page Analytics
 **/
class WelcomeRecoverProfilePageAnalytics @Inject constructor(
    analytics: Analytics
) : BaseZeroProductAnalytics(
    analytics = analytics,
    /**
     * Page Name String.
     */
    pageName = PAGE_NAME
)
