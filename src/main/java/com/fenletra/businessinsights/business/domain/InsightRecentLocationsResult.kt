package com.fenletra.businessinsights.business.domain

/**
 * Result of loading recent insight locations.
 */
sealed interface InsightRecentLocationsResult {
    /**
     * Holds the recently used locations; an empty result is reported as Empty instead of an empty
     * list here.
     */
    data class Success(
        /**
         * Recently used locations
         */
        val recentLocations: List<LocationItem>
    ) : InsightRecentLocationsResult

    /**
     * No recent locations
     */
    object Empty : InsightRecentLocationsResult
}
