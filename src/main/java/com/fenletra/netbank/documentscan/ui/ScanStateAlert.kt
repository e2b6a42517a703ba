package com.fenletra.netbank.documentscan.ui

/**
 * Alerts reported while a document is being scanned.
 */
enum class ScanStateAlert {
    /**
     * Each value matches one document detection status reported by the scanner.
     */
    STATE_SCAN_TOO_CLOSE,
    STATE_SCAN_TOO_FAR,
    STATE_SCAN_TILTED,
    STATE_DOCUMENT_TOO_CLOSE_TO_CAMERA,
    STATE_GLARE_DETECTED,
}
