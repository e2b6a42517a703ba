package com.fenletra.netbank.ui.appscanner

import ad.y_2

/**
 * Scans device for malicious applications
 */
interface UiAppScanner {
    /**
     * Result is wrapped in y_2 rather than returned directly.
     */
    fun scanApps() : y_2<AppScanResult>
}
