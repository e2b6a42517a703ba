/*
 * Labels an amount with one of two fixed kinds, or Custom with its own text.
 */
package com.fenletra.accounts.dashboard.ui.models

internal sealed interface AmountLabel {
    data object Available : AmountLabel
    data object Balance: AmountLabel
    data class Custom(val text: String) : AmountLabel
}
