/*
 * Outcome of getLocations: Success is a data class, so two results holding equal responses compare
 * equal.
 */
package com.fenletra.businessinsights.data.repository.model

import com.fenletra.businessinsights.data.service.model.LocationSearchResponse

sealed interface LocationSearchResponseResult {

    object Error: LocationSearchResponseResult

    data class Success(
        val locationSearchResponse: LocationSearchResponse
    ): LocationSearchResponseResult
}
