/*
 * Two-state flag telling whether an error should be dismissed.
 */
package com.fenletra.customercrs.ui.error.model

enum class ErrorStatus {
    DISMISS,
    NONE
}
