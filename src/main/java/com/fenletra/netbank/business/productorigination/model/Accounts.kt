/*
 * Pairs a list of Account records with a required errorDescription string.
 */
package com.fenletra.netbank.business.productorigination.model

data class Accounts(
    val accounts: List<Account>,
    val errorDescription: String,
)
