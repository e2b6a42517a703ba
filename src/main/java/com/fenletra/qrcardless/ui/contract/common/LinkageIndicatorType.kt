/*
 * Single-value enum holding the label string for a withdrawal linkage.
 */
package com.fenletra.qrcardless.ui.contract.common

enum class LinkageIndicatorType(val type: String) {
    WITHDRAWAL("Withdrawal")
}
