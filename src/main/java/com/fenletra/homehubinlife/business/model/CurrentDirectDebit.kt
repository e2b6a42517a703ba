/*
 * Bundles the direct debit display labels, including no-debit and insufficient-funds text, with
 * the change and setup links.
 */
package com.fenletra.homehubinlife.business.model

data class CurrentDirectDebit(
        val label: String,
        val noDirectDebitLabel: String,
        val notEnoughFundsLabel: String,
        val changeAccountLink: LoanOnboardingLink,
        val setupDirectDebitLink: LoanOnboardingLink
)
