/*
 * Groups the labels, links, tooltip maps and next call to action of the repayment details content
 * into one read-only value, with only the generated data class behaviour.
 */
package com.fenletra.homehubinlife.business.model

/**
 * Looking up a RepaymentType that has no entry in either tooltip map returns null.
 */
data class LoanOnboardingRepaymentDetailsContent(
    val title: String,
    val description: String,
    val disclaimerLabel: String,
    val repaymentDetailsLabel: String,
    val currentDirectDebit: CurrentDirectDebit,
    val nextRepaymentDueDateTooltipMap: Map<RepaymentType, RepaymentTooltipContent>,
    val currentRepaymentTooltipMap: Map<RepaymentType, RepaymentTooltipContent>,
    val minimumRepaymentLabel: String,
    val repaymentTypeLabel: String,
    val manageRepaymentLink: LoanOnboardingLink,
    val readMoreLink: LoanOnboardingLink,
    val statementsPreference: StatementsPreference,
    val repaymentFrequencyMap: Map<String, String>,
    val nextCta: LoanOnboardingCta
)
