package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

data class LoanOnboardingLoanDetailsInfo(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("loanAmountLabel")
    val loanAmountLabel: String?,
    @JsonFieldName("loanTypeLabel")
    val loanTypeLabel: String?,
    @JsonFieldName("interestRateLabel")
    val interestRateLabel: String?,
    @JsonFieldName("interestRatePercentageLabel")
    val interestRatePercentageLabel: String?,
    @JsonFieldName("interestRateTooltip")
    val interestRateTooltip: InterestRateTooltip?,
    @JsonFieldName("loanTermLabel")
    val loanTermLabel: String?,
    @JsonFieldName("fixedRateExpiryDateLabel")
    val fixedRateExpiryDateLabel: String?,
    @JsonFieldName("interestOnlyEndDateLabel")
    val interestOnlyEndDateLabel: String?,
    @JsonFieldName("loanSecuritiesLabel")
    val loanSecuritiesLabel: String?,
    @JsonFieldName("bsbLabel")
    val bsbLabel: String?,
    @JsonFieldName("accountNumberLabel")
    val accountNumberLabel: String?,
    @JsonFieldName("nextCTA")
    val nextCta: LoanOnboardingCta?
)
