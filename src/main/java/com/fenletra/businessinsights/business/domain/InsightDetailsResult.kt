package com.fenletra.businessinsights.business.domain

/**
 * Result of loading insight details.
 */
sealed interface InsightDetailsResult {
    /**
     * Carries the loaded details; Error holds no data, so callers cannot tell failure causes
     * apart.
     */
    data class Success(val insightDetails: InsightDetails) : InsightDetailsResult
    object Error : InsightDetailsResult
}
