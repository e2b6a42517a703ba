/*
 * Onboarding content with one section for each of the ineligible, pending-enrolment and eligible
 * cases.
 */
package com.fenletra.cards.clicktopay.business.model

data class ClickToPayOnboardingContent(
    val ineligible: IneligibleContent,
    val pendingEnrolment: PendingEnrolmentContent,
    val eligible: EligibleContent
)
