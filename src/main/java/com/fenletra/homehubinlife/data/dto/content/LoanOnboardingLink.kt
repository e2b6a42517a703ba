/*
 * Gson-mapped link shown in loan onboarding, with a label, a target url and an interaction key,
 * all of them nullable.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class LoanOnboardingLink(
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?
)
