/*
 * Data pairing a loan account number with its balance.
 */
package com.fenletra.homehubinlife.business.model

data class LoanInfo(
    val accountNumber: String,
    val balance: Double
)
