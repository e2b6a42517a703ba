/*
 * Pairs a label string with an interaction key string as one immutable value.
 */
package com.fenletra.homehubinlife.business.model

data class LoanOnboardingCta(
    val label: String,
    val interactionKey: String
)
