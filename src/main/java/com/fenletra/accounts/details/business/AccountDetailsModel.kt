package com.fenletra.accounts.details.business

private const val PL_VARIABLE_RATE = "PL VARIABLE RATE"

private const val NUMBER_OF_PARTS_IN_ACCOUNT_NUMBER_STRING = 2
private const val BSB_ACCOUNT_NUMBER_SEPARATOR = " "
private const val DESIRE_MASKER_SYMBOL = "·"
private const val BACKEND_MASKER_SYMBOL = "X"
/**
 * Public so other files can report a balance change whose account is missing from the accounts
 * list.
 */
const val ACCOUNTS_LIST_EXCEPTION_WHEN_CHANGE_BALANCE =
    "Missing the expected account from accounts list API when changing account's balance"
