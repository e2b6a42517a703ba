/*
 * Gives the welcome-back screen an injectable analytics object by passing the injected Analytics
 * and a fixed page name to BaseZeroProductAnalytics.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

class WelcomeBackAnalytics @Inject constructor(
    analytics: Analytics
) : BaseZeroProductAnalytics(analytics, PAGE_WELCOME_BACK)

private const val PAGE_WELCOME_BACK = "re-login"
