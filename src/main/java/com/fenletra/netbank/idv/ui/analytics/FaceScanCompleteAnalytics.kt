/*
 * Binds the selfie-capture-success page name to the base analytics class, so all tracking comes
 * from the inherited methods.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class FaceScanCompleteAnalytics @Inject constructor(
    analytics: Analytics
) : BaseIdvAnalytics(analytics, PAGE_FACE_SCAN_COMPLETE)

private const val PAGE_FACE_SCAN_COMPLETE = "selfie-capture-success"
