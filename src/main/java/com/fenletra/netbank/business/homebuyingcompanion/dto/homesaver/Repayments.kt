/*
 * Holds the repayment total, amount and frequency as strings, not numbers.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver

data class Repayments(
    val total: String,
    val amount: String,
    val frequency: String
)
