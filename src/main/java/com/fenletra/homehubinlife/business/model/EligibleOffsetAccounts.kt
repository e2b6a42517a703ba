/*
 * Pairs one home loan account number with the account numbers it may link to.
 */
package com.fenletra.homehubinlife.business.model

data class EligibleOffsetAccounts(
    val homeLoanAccountNumber: String,
    val linkableDDAAccounts: List<String>,
)
