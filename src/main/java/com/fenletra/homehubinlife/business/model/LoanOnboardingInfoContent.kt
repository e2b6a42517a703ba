/*
 * Gathers five typed content sections into one value: landing page, loan details, repayment
 * details, offset details and completion.
 */
package com.fenletra.homehubinlife.business.model

data class LoanOnboardingInfoContent(
    val landingPageContent: LoanOnboardingLandingPageContent,
    val loanDetailsContent: LoanOnboardingLoanDetailsContent,
    val repaymentDetailsContent: LoanOnboardingRepaymentDetailsContent,
    val offsetDetailsContent: LoanOnboardingOffsetDetailsContent,
    val completeContent: LoanOnboardingCompleteContent
)
