/*
 * Combines title, description and subtitle text with a LoanReviewList and a startCta button model.
 */
package com.fenletra.homehubinlife.business.model

data class LoanOnboardingLandingPageContent(
    val title: String,
    val description: String,
    val subtitle: String,
    val loanReviewList: LoanReviewList,
    val startCta: LoanOnboardingCta
)
