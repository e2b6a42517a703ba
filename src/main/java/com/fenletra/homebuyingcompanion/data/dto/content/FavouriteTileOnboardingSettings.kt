package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * An object class that holds favourite tile onboarding information
 */
data class FavouriteTileOnboardingSettings(
    @SerializedName("daysOfOccurrence") val daysOfOccurrence: String?,
    @SerializedName("sessionTimeInSecond") val sessionTimeInSecond: String?,
    @SerializedName("totalNumberOfDisplays") val totalNumberOfDisplays: String?,
)
