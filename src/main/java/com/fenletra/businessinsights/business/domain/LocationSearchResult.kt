/*
 * Outcome of a location search: found locations, a failure, or no results.
 */
package com.fenletra.businessinsights.business.domain

sealed interface LocationSearchResult {
    data class Success(
        val locationSearch: LocationSearch
    ) : LocationSearchResult

    object Error : LocationSearchResult
    object Empty : LocationSearchResult
}
