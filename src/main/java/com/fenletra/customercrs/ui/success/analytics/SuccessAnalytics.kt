/*
 * Gives BaseCrsAnalytics the injected analytics and a fixed confirmation page name, so this screen
 * gets its own injectable analytics class.
 */
package com.fenletra.customercrs.ui.success.analytics

import com.fenletra.customercrs.ui.analytics.BaseCrsAnalytics
import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

private const val PAGE_SUCCESS = "crs-confirmation"

internal class SuccessAnalytics @Inject constructor(
    analytics: Analytics
) : BaseCrsAnalytics(analytics, PAGE_SUCCESS)
