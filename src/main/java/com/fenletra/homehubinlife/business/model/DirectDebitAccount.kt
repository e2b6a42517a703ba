/*
 * Only the formatted account number is required; the other three fields may be null.
 */
package com.fenletra.homehubinlife.business.model

data class DirectDebitAccount(
        val productName: String?,
        val balance: String?,
        val formattedAccountNumber: String,
        val isLowBalance: Boolean?
)
