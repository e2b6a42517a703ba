/*
 * Holds Gson-parsed content for a loan onboarding tile: its text, two calls to action and a
 * dismiss action.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys reviewCTA and reviewAgainCTA fill reviewCta and reviewAgainCta, and any missing
 * key leaves null.
 */
data class LoanOnboardingTile(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("reviewCTA")
    val reviewCta: LoanOnboardingCta?,
    @SerializedName("reviewAgainCTA")
    val reviewAgainCta: LoanOnboardingCta?,
    @SerializedName("dismissAction")
    val dismissAction: LoanOnboardingDismissAction?,
)
