/*
 * Holds a loan account's number, a hash of it, and its product name.
 */
package com.fenletra.homehubinlife.business.model

data class EligibleLoan(
    val accountNumber: String,
    val accountNumberHash: String,
    val productName: String,
)
