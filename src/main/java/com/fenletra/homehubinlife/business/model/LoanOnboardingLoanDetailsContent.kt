/*
 * Groups the display text for a loan details screen into one immutable value, with nested tooltip
 * and call-to-action objects.
 */
package com.fenletra.homehubinlife.business.model

/**
 * All properties are non-null, so each label must be supplied when constructing.
 */
data class LoanOnboardingLoanDetailsContent(
    val title: String,
    val loanAmountLabel: String,
    val loanTypeLabel: String,
    val interestRateLabel: String,
    val interestRatePercentageLabel: String,
    val interestRateTooltip: InterestRateTooltip,
    val loanTermLabel: String,
    val fixedRateExpiryDateLabel: String,
    val interestOnlyEndDateLabel: String,
    val loanSecuritiesLabel: String,
    val bsbLabel: String,
    val accountNumberLabel: String,
    val nextCta: LoanOnboardingCta,
)
