package com.fenletra.netbank.ui.appscanner

import io.reactivex.Single

/**
 * Scans device for malicious applications
 */
interface UiAppScanner {
    /**
     * Result is wrapped in y_2 rather than returned directly.
     */
    fun scanApps() : Single<AppScanResult>
}
