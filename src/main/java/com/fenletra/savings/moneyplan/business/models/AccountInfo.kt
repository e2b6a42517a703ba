/*
 * Holds one account's name, hashed and plain number, optional product ID and optional balance.
 */
package com.fenletra.savings.moneyplan.business.models

data class AccountInfo(
    val accountName: String,
    val accountNumberHash: String,
    val productId: String?,
    val balance: Double?,
    val accountNumber: String
)
