/*
 * Two deposit kinds, each carrying a fixed display label in type.
 */
package com.fenletra.qrcardless.ui.contract.deposit

enum class DepositType(val type: String) {
    LINKED("Linked Deposit"),
    THIRD_PARTY("Third Party Deposit")
}
