/*
 * Holds an optional page name and builds ErrorAnalytics from it, so setPageName must be called
 * before build to take effect.
 */
package com.fenletra.customercrs.ui.error.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class ErrorAnalyticsFactory @Inject constructor(private val analytics: Analytics) {
    private var pageName: String? = null

    fun build(): ErrorAnalytics {
        return ErrorAnalytics(analytics, pageName = pageName)
    }

    /**
     * Returns this for chaining, e.g. setPageName(x).build().
     */
    fun setPageName(pageName: String?): ErrorAnalyticsFactory {
        this.pageName = pageName
        return this
    }
}
