/*
 * Gives the migrant redirect page its analytics by reusing the shared zero-product base class and
 * supplying only this page's name.
 */
package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

/**
 * Page name that every instance passes to the base class.
 */
private const val PAGE_MIGRANT_REDIRECT = "migrant-redirect"

class MigrantRedirectAnalytics @Inject constructor(analytics: Analytics) :

	BaseZeroProductAnalytics(analytics, PAGE_MIGRANT_REDIRECT)
