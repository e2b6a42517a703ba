/*
 * Holds a cities lookup outcome: Success with the response, or a detail-free Error.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.CitiesResponse

sealed interface CitiesResult {
    data class Success(val citiesResponse: CitiesResponse) : CitiesResult
    data object Error : CitiesResult
}
