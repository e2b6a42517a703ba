/*
 * Carries the labels for paper and online statement delivery, plus a link for switching between
 * them.
 */
package com.fenletra.homehubinlife.business.model

data class StatementsDeliveryMethod(
        val label: String,
        val paperLabel: String,
        val onlineLabel: String,
        val switchLink: LoanOnboardingLink
)
