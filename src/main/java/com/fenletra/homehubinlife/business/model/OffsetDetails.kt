/*
 * Carries offset eligibility, the account number, linked direct debit accounts, a nullable total
 * linked balance and whether linkable accounts exist.
 */
package com.fenletra.homehubinlife.business.model

data class OffsetDetails(
    val offsetEligibility: Boolean,
    val accountNumber: String,
    val linkedAccounts: List<DirectDebitAccount>,
    val totalLinkedBalance: String?,
    val hasLinkableAccounts: Boolean
)
