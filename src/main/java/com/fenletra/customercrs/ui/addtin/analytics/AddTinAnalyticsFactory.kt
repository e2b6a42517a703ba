/*
 * Stores a page state and builds trackers from it. Call setPageState before build, because each
 * tracker keeps the state it was built with; apply returns the factory so calls can be chained.
 */
package com.fenletra.customercrs.ui.addtin.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

internal class AddTinAnalyticsFactory @Inject constructor(private val analytics: Analytics) {

    private var pageState: AddTinPageState? = null

    fun build(): AddTinAnalytics {
        return AddTinAnalytics(analytics, pageState)
    }

    fun setPageState(state: AddTinPageState?) = apply {
        this.pageState = state
    }
}
