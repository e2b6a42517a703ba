/*
 * Immutable value of four fields, equal when all four fields match.
 */
package com.fenletra.homehubinlife.ui.view.loanonboarding

data class LoanOnboardingCarouselItem(
    val title: String,
    val description: String,
    val accountNumber: String,
    val isReviewed: Boolean
)
