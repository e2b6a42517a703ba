/*
 * Binds the selfie-capture page name to the base analytics class and adds no methods of its own.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class FaceScanAnalytics @Inject constructor(
    analytics: Analytics
) : BaseIdvAnalytics(analytics, PAGE_FACE_SCAN)

private const val PAGE_FACE_SCAN = "selfie-capture"
