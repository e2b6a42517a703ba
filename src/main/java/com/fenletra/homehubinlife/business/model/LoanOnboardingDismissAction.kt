/*
 * Bundles a label and an interaction key with a whole-number daysToReappear count.
 */
package com.fenletra.homehubinlife.business.model

data class LoanOnboardingDismissAction(
    val label: String,
    val interactionKey: String,
    val daysToReappear: Int
)
