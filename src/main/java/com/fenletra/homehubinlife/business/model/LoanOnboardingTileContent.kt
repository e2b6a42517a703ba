/*
 * Holds the tile text, both review actions and the dismiss action, with no logic.
 */
package com.fenletra.homehubinlife.business.model

data class LoanOnboardingTileContent(
    val title: String,
    val description: String,
    val reviewCta: LoanOnboardingCta,
    val reviewAgainCta: LoanOnboardingCta,
    val dismissAction: LoanOnboardingDismissAction
)
