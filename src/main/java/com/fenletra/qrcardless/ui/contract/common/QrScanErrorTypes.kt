/*
 * Scan error kinds, each holding an error string that can differ from its constant name.
 */
package com.fenletra.qrcardless.ui.contract.common

enum class QrScanErrorTypes(val error: String) {
    INVALID_QR_CODE("INVALID_QR_CODE"),
    VERIFICATION_FAILED_PROXIMITY("VERIFICATION_FAILED_PROXIMITY"),
    /**
     * The string here is PRESTAGED_TRX_EXPIRED, without the underscore the constant name has.
     */
    PRE_STAGED_TRX_EXPIRED("PRESTAGED_TRX_EXPIRED");
}
