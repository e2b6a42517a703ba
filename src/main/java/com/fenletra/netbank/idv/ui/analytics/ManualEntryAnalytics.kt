/*
 * Supplies the shared IDV analytics behaviour with a page name the caller chooses.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics

class ManualEntryAnalytics(
    analytics: Analytics,
    pageName: String
) : BaseIdvAnalytics(analytics, pageName)
