/*
 * Groups an account's hash, BSB, number, name and balance, all non-null.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class Payload(
    val hash: String,
    val bsb: String,
    val accountNumber: String,
    val accountName: String,
    val accountBalance: AccountBalance
)
