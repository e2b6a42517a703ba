/*
 * Enum whose constants each carry a fixed integer code.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel

enum class ClosureIneligibleErrorCode(val code: Int) {
    ALL_TERMINALS_WERE_ACTIVE(1005),
    DEFAULT(9999)
}
