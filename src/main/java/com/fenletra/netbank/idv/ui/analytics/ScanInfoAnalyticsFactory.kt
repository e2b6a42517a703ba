/*
 * Builds ScanInfoAnalytics with a page name chosen from the scan type. The three document scans
 * share one guidance page name, and the face scan gets its own.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.idv.business.model.ScanInfoType
import javax.inject.Inject

class ScanInfoAnalyticsFactory @Inject constructor(private val analytics: Analytics) {
    fun build(scanInfoType: ScanInfoType): ScanInfoAnalytics {
        val pageName = when (scanInfoType) {
            ScanInfoType.PASSPORT,
            ScanInfoType.MEDICARE,
            ScanInfoType.DRIVERS_LICENCE -> "id-capture-guidance"

            ScanInfoType.FACE_SCAN -> "selfie-capture-guidance"
        }
        return ScanInfoAnalytics(analytics, pageName)
    }
}
