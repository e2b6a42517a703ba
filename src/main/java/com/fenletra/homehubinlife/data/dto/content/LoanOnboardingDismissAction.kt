/*
 * Gson-mapped dismiss action for loan onboarding: a label, a delay before reappearing held as a
 * String, and an interaction key.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class LoanOnboardingDismissAction(
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("daysToReappear") val daysToReappear: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?
)
