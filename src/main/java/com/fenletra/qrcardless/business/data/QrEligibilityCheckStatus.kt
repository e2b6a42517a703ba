/*
 * Two-state outcome of a QR eligibility check: eligible or not.
 */
package com.fenletra.qrcardless.business.data

sealed interface QrEligibilityCheckStatus {
    data object Eligible : QrEligibilityCheckStatus

    data object NonEligible : QrEligibilityCheckStatus
}
