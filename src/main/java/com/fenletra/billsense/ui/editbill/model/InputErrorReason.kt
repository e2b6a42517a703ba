/*
 * Two reasons an edit input can be rejected, empty or out of range.
 */
package com.fenletra.billsense.ui.editbill.model

enum class InputErrorReason {
    EMPTY,
    CHARS_NOT_IN_RANGE
}
