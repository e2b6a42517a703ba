/*
 * Declares three constants, RETRY, DISMISS and NONE, with no fields or behavior.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.model

enum class ErrorRetryStatus {
    RETRY,
    DISMISS,
    NONE
}
