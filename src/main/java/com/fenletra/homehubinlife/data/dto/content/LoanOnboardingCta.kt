/*
 * Label and interaction key for one button, mapped by Gson from identically named JSON keys.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class LoanOnboardingCta(
    @SerializedName("label") val label: String?,
    @SerializedName("interactionKey") val interactionKey: String?
)
