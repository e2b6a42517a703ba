/*
 * Onboarding display limits for a favourite tile, held as nullable strings, not numbers.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class FavouriteTileOnboardingContent(
    val daysOfOccurrence: String?,
    val sessionTimeInSecond: String?,
    val totalNumberOfDisplays: String?,
)
