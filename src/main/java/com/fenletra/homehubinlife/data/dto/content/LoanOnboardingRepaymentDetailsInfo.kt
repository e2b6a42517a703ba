/*
 * Holds the text, tooltips, links, statement preference and call to action for a loan onboarding
 * repayment details screen, filled by Gson from JSON content using the key named in each
 * SerializedName annotation.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null and readers
 * must handle that; the JSON key repaymentFrequencyMapper fills repaymentFrequencyList, and
 * nextCTA fills nextCta.
 */
data class LoanOnboardingRepaymentDetailsInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("disclaimerLabel")
    val disclaimerLabel: String?,
    @SerializedName("repaymentDetailsLabel")
    val repaymentDetailsLabel: String?,
    @SerializedName("currentDirectDebit")
    val currentDirectDebit: CurrentDirectDebit?,
    @SerializedName("nextRepaymentDueDateTooltip")
    val nextRepaymentDueDateTooltip: RepaymentTooltip?,
    @SerializedName("currentRepaymentTooltip")
    val currentRepaymentTooltip: RepaymentTooltip?,
    @SerializedName("repaymentFrequencyMapper")
    val repaymentFrequencyList: List<RepaymentFrequency>?,
    @SerializedName("minimumRepaymentLabel")
    val minimumRepaymentLabel: String?,
    @SerializedName("repaymentTypeLabel")
    val repaymentTypeLabel: String?,
    @SerializedName("manageRepaymentLink")
    val manageRepaymentLink: LoanOnboardingLink?,
    @SerializedName("readMoreLink")
    val readMoreLink: LoanOnboardingLink?,
    @SerializedName("statementsPreference")
    val statementsPreference: StatementsPreference?,
    @SerializedName("nextCTA")
    val nextCta: LoanOnboardingCta?,
)
