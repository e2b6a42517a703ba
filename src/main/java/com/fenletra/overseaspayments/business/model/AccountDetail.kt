/*
 * Holds one account's fields for display, with the available and balance amounts kept as formatted
 * currency strings, not numbers.
 */
package com.fenletra.overseaspayments.business.model

data class AccountDetail(
    val name: String,
    val accountNumber: String,
    val formattedAccountNumber: String,
    val availableAmount: String,
    val balanceAmount: String,
    val productCode: String,
    val productSubCode: String,
    val currencyCode: String,
    val isDefaultDepositAccount: Boolean,
    val isNonIndividualAccount: Boolean
)
