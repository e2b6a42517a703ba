/*
 * Holds text content read from JSON by Gson for a loan details view: plain label strings, plus one
 * nested tooltip object and one call-to-action object.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null and callers
 * must handle it. The JSON key nextCTA is mapped to the property nextCta because the two are cased
 * differently.
 */
data class LoanOnboardingLoanDetailsInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("loanAmountLabel")
    val loanAmountLabel: String?,
    @SerializedName("loanTypeLabel")
    val loanTypeLabel: String?,
    @SerializedName("interestRateLabel")
    val interestRateLabel: String?,
    @SerializedName("interestRatePercentageLabel")
    val interestRatePercentageLabel: String?,
    @SerializedName("interestRateTooltip")
    val interestRateTooltip: InterestRateTooltip?,
    @SerializedName("loanTermLabel")
    val loanTermLabel: String?,
    @SerializedName("fixedRateExpiryDateLabel")
    val fixedRateExpiryDateLabel: String?,
    @SerializedName("interestOnlyEndDateLabel")
    val interestOnlyEndDateLabel: String?,
    @SerializedName("loanSecuritiesLabel")
    val loanSecuritiesLabel: String?,
    @SerializedName("bsbLabel")
    val bsbLabel: String?,
    @SerializedName("accountNumberLabel")
    val accountNumberLabel: String?,
    @SerializedName("nextCTA")
    val nextCta: LoanOnboardingCta?
)
