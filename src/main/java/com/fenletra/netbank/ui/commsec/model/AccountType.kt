/*
 * Fixed two-state marker: an account is either OPEN or EXISTING.
 */
package com.fenletra.netbank.ui.commsec.model

enum class AccountType {
    OPEN,
    EXISTING
}
