package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Content for the loan onboarding repayment details step. Every field is nullable, so any key may
 * be absent from the payload. The list is read from the JSON key "repaymentFrequencyMapper", not
 * "repaymentFrequencyList", so renaming that key would leave the list null.
 */
data class LoanOnboardingRepaymentDetailsInfo(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("disclaimerLabel")
    val disclaimerLabel: String?,
    @JsonFieldName("repaymentDetailsLabel")
    val repaymentDetailsLabel: String?,
    @JsonFieldName("currentDirectDebit")
    val currentDirectDebit: CurrentDirectDebit?,
    @JsonFieldName("nextRepaymentDueDateTooltip")
    val nextRepaymentDueDateTooltip: RepaymentTooltip?,
    @JsonFieldName("currentRepaymentTooltip")
    val currentRepaymentTooltip: RepaymentTooltip?,
    @JsonFieldName("repaymentFrequencyMapper")
    val repaymentFrequencyList: List<RepaymentFrequency>?,
    @JsonFieldName("minimumRepaymentLabel")
    val minimumRepaymentLabel: String?,
    @JsonFieldName("repaymentTypeLabel")
    val repaymentTypeLabel: String?,
    @JsonFieldName("manageRepaymentLink")
    val manageRepaymentLink: LoanOnboardingLink?,
    @JsonFieldName("readMoreLink")
    val readMoreLink: LoanOnboardingLink?,
    @JsonFieldName("statementsPreference")
    val statementsPreference: StatementsPreference?,
    @JsonFieldName("nextCTA")
    val nextCta: LoanOnboardingCta?,
)
