package com.fenletra.cards.clicktopay.data.model

import json.JsonFieldName

/**
 * Data class representing click to pay onboarding content
 *
 * @param ineligible Content for the ineligible user
 * @param pendingEnrolment Content for the user with pending enrolment
 * @param eligible Content for the eligible user
 */
data class ClickToPayOnboardingContentResponse(
    @JsonFieldName(value = "Ineligible") val ineligible: IneligibleContentResponse?,
    @JsonFieldName(value = "PendingEnrolment") val pendingEnrolment: PendingEnrolmentContent?,
    @JsonFieldName(value = "Eligible") val eligible: EligibleContent?
)
