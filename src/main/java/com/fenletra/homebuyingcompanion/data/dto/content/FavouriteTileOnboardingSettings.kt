package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * An object class that holds favourite tile onboarding information
 */
data class FavouriteTileOnboardingSettings(
    @JsonFieldName("daysOfOccurrence") val daysOfOccurrence: String?,
    @JsonFieldName("sessionTimeInSecond") val sessionTimeInSecond: String?,
    @JsonFieldName("totalNumberOfDisplays") val totalNumberOfDisplays: String?,
)
