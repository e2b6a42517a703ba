/*
 * Labels an amount: two fixed kinds, or caller-supplied custom text.
 */
package com.fenletra.lumen.accountselector

sealed interface AmountLabel {
    data object Available : AmountLabel
    data object Balance : AmountLabel
    data class Custom(val text: String) : AmountLabel
}
