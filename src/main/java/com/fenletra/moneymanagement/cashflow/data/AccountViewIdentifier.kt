/*
 * Pairs each account view with the display string it carries.
 */
package com.fenletra.moneymanagement.cashflow.data

enum class AccountViewIdentifier(val identifier: String) {
    ALL("All"),
    SAVINGS("Savings")
}
