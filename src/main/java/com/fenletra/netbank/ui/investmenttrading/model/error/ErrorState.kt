/*
 * Holds optional error arguments plus a recoverable flag, false by default.
 */
package com.fenletra.netbank.ui.investmenttrading.model.error

data class ErrorState(
    val args: ErrorArguments?,
    val recoverable: Boolean = false
)
