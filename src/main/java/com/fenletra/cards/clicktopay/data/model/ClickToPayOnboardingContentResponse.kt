package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing click to pay onboarding content
 *
 * @param ineligible Content for the ineligible user
 * @param pendingEnrolment Content for the user with pending enrolment
 * @param eligible Content for the eligible user
 */
data class ClickToPayOnboardingContentResponse(
    @SerializedName(value = "Ineligible") val ineligible: IneligibleContentResponse?,
    @SerializedName(value = "PendingEnrolment") val pendingEnrolment: PendingEnrolmentContent?,
    @SerializedName(value = "Eligible") val eligible: EligibleContent?
)
