/*
 * Gson model of a completion message with a title, a description and one action button.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Any absent key, okCTA included, stays null.
 */
data class LoanOnboardingCompleteInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("okCTA") val okCTA: LoanOnboardingCta?
)
