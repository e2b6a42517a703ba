/*
 * Three account states, each tied to a fixed string code in value.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.utils

enum class AccountType(val value: String) {
    ELIGIBLE("000"),
    ACCOUNTS_BLOCKED("001"),
    NO_ELIGIBLE_ACCOUNTS("002")
}
