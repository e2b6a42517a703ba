/*
 * Adds Account helpers for a combined identifier and an account-number digit check.
 */
@file:JvmName("AccountExtensionKt")

package com.fenletra.accounts.details.business.api

import com.fenletra.netbank.domain.Account

val Account.accountIdentifier: String
    get() = "$productCode+$accountNumber"

fun Account.isAccountNumberValid(): Boolean {
    // An empty account number passes, since all() is true when there are no characters.
    return accountNumber.all { it.isDigit() }
}
