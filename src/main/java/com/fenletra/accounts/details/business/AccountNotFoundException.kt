/*
 * Signals an account missing from the accounts list, always carrying the fixed name-change message
 * below.
 */
package com.fenletra.accounts.details.business

// string constants
private const val ACCOUNTS_LIST_EXCEPTION_WHEN_CHANGE_NAME =
    "Missing the expected account from accounts list API when changing account's name"

class AccountNotFoundException : Exception(ACCOUNTS_LIST_EXCEPTION_WHEN_CHANGE_NAME)
